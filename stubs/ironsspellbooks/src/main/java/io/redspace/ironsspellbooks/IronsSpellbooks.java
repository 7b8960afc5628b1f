// Stand-in for Iron's Spells' mod class: its registries, the casting tick of players, the /cast command, /mana and /scroll.
package io.redspace.ironsspellbooks;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.magic.SpellSelectionManager;
import io.redspace.ironsspellbooks.registries.ItemRegistry;
import java.util.Locale;
import net.minecraft.commands.Commands;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Registers only the item, attribute and mob effect registries, a player tick listener, a summon
 * tick listener and three console commands, while Iron's Spells' own mod class sets up many more
 * registries and event handlers.
 */
@Mod(IronsSpellbooks.MODID)
public class IronsSpellbooks {
    public static final String MODID = "irons_spellbooks";

    public IronsSpellbooks() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ItemRegistry.ITEMS.register(modBus);
        AttributeRegistry.ATTRIBUTES.register(modBus);
        io.redspace.ironsspellbooks.registries.MobEffectRegistry.MOB_EFFECTS.register(modBus);
        SpellRegistry.getEnabledSpells();
        MinecraftForge.EVENT_BUS.addListener(IronsSpellbooks::onPlayerTick);
        MinecraftForge.EVENT_BUS.addListener(io.redspace.ironsspellbooks.capabilities.magic.SummonManager::onServerTick);
        Commands.register("cast", "<spell> [level] [spellbook]: casts a spell (by command: no mana, no cooldown; 'spellbook' pays both)",
                IronsSpellbooks::castCommand);
        Commands.register("mana", "[amount]: the player's mana (sets it first when given)", (server, player, args) -> {
            MagicData data = MagicData.getPlayerMagicData(player);
            if (args.length > 0) data.setMana(Float.parseFloat(args[0]));
            server.out().println(String.format(Locale.ROOT, "Mana %.0f of %.0f", data.getMana(), data.getMaxMana()));
        });
        Commands.register("scroll", "<spell> [level]: gives a scroll of a spell", IronsSpellbooks::scrollCommand);
    }

    /** A scroll holding one spell, as the game's loot hands them out. */
    private static void scrollCommand(MinecraftServer server, ServerPlayer player, String[] args) {
        AbstractSpell spell = findSpell(args[0]);
        if (spell == null) throw new IllegalArgumentException("unknown spell " + args[0]);
        ItemStack scroll = new ItemStack(ItemRegistry.SCROLL.get());
        io.redspace.ironsspellbooks.api.spells.ISpellContainer.createScrollContainer(spell, args.length > 1 ? Integer.parseInt(args[1]) : 1, scroll);
        if (!player.m_150109_().m_36054_(scroll)) player.m_36176_(scroll, false);
        server.out().println("Gave " + scroll);
    }

    /** The server tick of each player's magic: cooldowns, recasts, long casts. */
    private static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player) {
            MagicData.getPlayerMagicData(player).tick();
        }
    }

    /** A spell by full id, or by path when one spell has it. */
    public static AbstractSpell findSpell(String name) {
        if (name.contains(":")) return SpellRegistry.getSpell(name);
        AbstractSpell found = null;
        for (AbstractSpell spell : SpellRegistry.getEnabledSpells()) {
            if (spell.getSpellName().equals(name)) {
                if (found != null) throw new IllegalArgumentException("more than one spell is named " + name);
                found = spell;
            }
        }
        return found;
    }

    private static void castCommand(MinecraftServer server, ServerPlayer player, String[] args) {
        AbstractSpell spell = findSpell(args[0]);
        if (spell == null) throw new IllegalArgumentException("unknown spell " + args[0]);
        int level = args.length > 1 ? Integer.parseInt(args[1]) : 1;
        CastSource source = args.length > 2 && args[2].equals("spellbook") ? CastSource.SPELLBOOK : CastSource.COMMAND;
        MagicData data = MagicData.getPlayerMagicData(player);
        float manaBefore = data.getMana();
        if (!spell.attemptInitiateCast(ItemStack.f_41583_, level, player.m_9236_(), player, source, true, SpellSelectionManager.MAINHAND)) {
            server.out().println("Cast of " + spell.getSpellId() + " refused");
            return;
        }
        if (data.isCasting()) {
            int ticks = data.getCastDurationRemaining();
            server.out().println("Casting " + spell.getSpellId() + " level " + level + " for " + ticks + " ticks");
            server.tick(ticks);
        }
        server.out().println(String.format(Locale.ROOT, "Cast %s level %d; mana %.0f -> %.0f%s", spell.getSpellId(), level, manaBefore,
                data.getMana(), data.getPlayerCooldowns().isOnCooldown(spell)
                        ? String.format(Locale.ROOT, ", cooldown %.1fs", data.getPlayerCooldowns().getCooldownRemaining(spell) / 20f) : ""));
    }
}
