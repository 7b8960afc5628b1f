// Stand-in for FML's IModBusEvent marker: events fired on the mods' buses.
package net.minecraftforge.fml.event;

public interface IModBusEvent {}
