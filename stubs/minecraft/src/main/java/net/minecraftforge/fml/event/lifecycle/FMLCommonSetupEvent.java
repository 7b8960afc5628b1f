// Stand-in for FML's common setup event; enqueued work runs at once.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class FMLCommonSetupEvent extends Event implements IModBusEvent {
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
