// Stand-in for Curios' mod class: the host's /curio command, which wears a stack from the inventory in a curio slot.
package top.theillusivec4.curios;

import net.minecraft.commands.Commands;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import top.theillusivec4.curios.api.CuriosApi;

@Mod("curios")
public class Curios {
    public Curios() {
        Commands.register("curio", "<slot type> <inventory slot>: wears an inventory stack in a curio slot (e.g. charm)", (server, player, args) -> {
            ItemStack stack = player.m_150109_().m_8020_(Integer.parseInt(args[1]));
            if (stack.m_41619_()) throw new IllegalArgumentException("inventory slot " + args[1] + " is empty");
            ItemStack worn = stack.m_41620_(1);
            if (!CuriosApi.getCuriosHelper().equip(player, args[0], worn)) {
                stack.m_41769_(1);
                server.out().println("The " + args[0] + " slot refuses " + worn);
                return;
            }
            server.out().println("Wearing " + worn + " as " + args[0]);
        });
    }
}
