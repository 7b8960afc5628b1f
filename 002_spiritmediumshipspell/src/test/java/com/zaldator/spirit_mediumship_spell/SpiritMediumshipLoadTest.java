/*
 * Exercises the mod's registrations and event handlers on a server held in a static field, driving
 * everything through that server's one player. Most tests cast one of the mod's summon spells by
 * command through summon(), which ticks past the cast and looks the summon up by entity type. The
 * tests then act as other mods or the game would: spawning servants, applying effects, using items
 * and reading tooltips and creative tabs. clear() runs after each test and removes what a test
 * leaves behind, so tests do not depend on the order in which they run.
 */
package com.zaldator.spirit_mediumship_spell;

import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.Goety;
import com.Polarice3.Goety.common.entities.ally.undead.zombie.ZombieServant;
import com.k1sak1.goetyawaken.GoetyAwaken;
import com.k1sak1.goetyawaken.common.entities.ally.illager.TormentorServant;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedTormentorServant;
import com.zaldator.spirit_mediumship_spell.registries.SMSCreativeTabRegistry;
import com.zaldator.spirit_mediumship_spell.registries.SMSItemsRegister;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.item.CastingItem;
import io.redspace.ironsspellbooks.IronsSpellbooks;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.magic.SpellSelectionManager;
import io.redspace.ironsspellbooks.capabilities.magic.RecastResult;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SpiritMediumshipLoadTest {
    static final MinecraftServer SERVER = Main.server();
    ServerPlayer player = SERVER.player();

    @AfterEach
    void clear() {
        // Recasts started by the command casts in summon() would otherwise stay on the player into
        // the next test.
        MagicData.getPlayerMagicData(player).getPlayerRecasts().removeAll(RecastResult.COMMAND);
        // Discards every entity but the player, so summon() and the replacement lookup cannot pick
        // up a summon or servant from an earlier test.
        for (Entity e : player.m_9236_().getAllEntities()) if (e != player) e.m_146870_();
        // Empties the main hand, which the dragon horn test fills.
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
    }

    /** ModSetup's attribute event gives every living summon type the mod registers its attributes: each can be made. */
    @Test
    void everyRegisteredSummonTypeHasItsAttributes() {
        // missing gathers the paths of types whose creation throws, and living counts how many
        // created entities are LivingEntity instances.
        List<String> missing = new ArrayList<>();
        int living = 0;
        for (ResourceLocation id : BuiltInRegistries.f_256780_.m_6566_()) {
            if (!id.m_135827_().equals(SpiritMediumshipSpell.MODID)) continue;
            EntityType<?> type = BuiltInRegistries.f_256780_.m_7745_(id);
            // Creating a living type without registered attributes is expected to throw
            // IllegalStateException; that is caught and recorded, so the list names every failing
            // type instead of stopping at the first.
            try {
                Entity entity = type.m_20615_(player.m_9236_());
                if (entity instanceof LivingEntity summon) {
                    living++;
                    // A max health above zero shows the attribute set was attached.
                    assertTrue(summon.m_21233_() > 0, id.toString());
                }
            } catch (IllegalStateException e) {
                missing.add(id.m_135815_());
            }
        }
        assertEquals(List.of(), missing);
        // The lower bound keeps the test from passing when the namespace filter matches few or no
        // types.
        assertTrue(living > 200, "living summon types: " + living);
    }

    /** Casts a summon spell of this mod by command and returns the summon it brings. */
    private LivingEntity summon(String name, int spellLevel) {
        // The spell id and the entity path share the name: "goety_necromancer" looks for spell
        // "spirit_mediumship_spell:mediumship_goety_necromancer" and entity path
        // "summoned_goety_necromancer".
        AbstractSpell spell = IronsSpellbooks.findSpell("spirit_mediumship_spell:mediumship_" + name);
        assertTrue(spell.attemptInitiateCast(ItemStack.f_41583_, spellLevel, player.m_9236_(), player, CastSource.COMMAND, true, SpellSelectionManager.MAINHAND));
        // One tick past the cast time lets the cast finish and the summon enter the level.
        SERVER.tick(spell.getCastTime(spellLevel) + 1);
        // orElseThrow fails the test if the cast brought no entity of the matching type.
        return (LivingEntity) player.m_9236_().getAllEntities().stream()
                .filter(e -> BuiltInRegistries.f_256780_.m_7981_(e.m_6095_()).m_135815_().equals("summoned_" + name)).findFirst().orElseThrow();
    }

    /** SourceServantCapture: a Goety servant's master is found through its true owner (Goety's IOwned), and a Goety Awaken tormentor servant of a summon is replaced by this mod's. */
    @Test
    void aGoetyServantOfASummonIsCapturedAndATormentorReplaced() {
        Level level = player.m_9236_();
        LivingEntity necromancer = summon("goety_necromancer", 2);
        ZombieServant servant = Goety.ZOMBIE_SERVANT.get().m_20615_(level);
        servant.setTrueOwner(necromancer);
        assertTrue(level.m_7967_(servant));
        // On spawn, the servant's persistent data gets SMS_ServantMaster set to the UUID of the
        // summon that owns it.
        assertEquals(necromancer.m_20148_(), servant.getPersistentData().m_128342_("SMS_ServantMaster"));
        TormentorServant tormentor = GoetyAwaken.TORMENTOR_SERVANT.get().m_20615_(level);
        tormentor.setTrueOwner(necromancer);
        // addFreshEntity returns false because the handler refuses the tormentor and adds a
        // SummonedTormentorServant in its place.
        assertFalse(level.m_7967_(tormentor));
        SummonedTormentorServant replacement = level.getAllEntities().stream().filter(e -> e instanceof SummonedTormentorServant)
                .map(e -> (SummonedTormentorServant) e).findFirst().orElseThrow();
        assertSame(necromancer, replacement.getSummoner());
    }

    /** The totem's own tooltip lines (appendHoverText), and SummonDismissHandler's hint on a casting item (Forge's tooltip event). */
    @Test
    void theTotemAndCastingItemsShowTheirTooltipLines() {
        List<String> totem = SMSItemsRegister.Spirit_Mediumship_Totem.get().m_7968_().m_41651_(player, TooltipFlag.f_256752_).stream().map(c -> c.getString()).toList();
        assertEquals(List.of("Spirit Mediumship Totem", "Worn as a curio: once a minute, a summon that would die is saved", "at half health, for mana of the wearer"), totem);
        ItemStack staff = new ItemStack(new CastingItem(new Item.Properties()));
        // Index 1 is the first line after the item's name, where the hint is expected.
        assertEquals("Sneak and hit your summon to dismiss it", staff.m_41651_(player, TooltipFlag.f_256752_).get(1).getString());
    }

    /** MEDIUMSHIP_TAB lists the mod's items, then a scroll per level of each of its spells; fillCreativeTabs adds the scrolls and three items to the search tab. */
    @Test
    void theCreativeTabsListTheItemsAndAScrollPerSpellLevel() {
        // One scroll per level of each enabled spell in the mod's namespace; a spell with levels 1
        // to 5 gives 5 scrolls.
        int scrolls = SpellRegistry.getEnabledSpells().stream().filter(s -> s.getSpellResource().m_135827_().equals(SpiritMediumshipSpell.MODID))
                .mapToInt(s -> s.getMaxLevel() - s.getMinLevel() + 1).sum();
        List<Item> items = SMSItemsRegister.ALE_ITEMS.stream().map(RegistryObject::get).toList();
        List<Item> tab = SMSCreativeTabRegistry.MEDIUMSHIP_TAB.get().items().stream().map(ItemStack::m_41720_).toList();
        // The tab must begin with the items in ALE_ITEMS order, followed by exactly one scroll per
        // spell level.
        assertEquals(items, tab.subList(0, items.size()));
        assertEquals(items.size() + scrolls, tab.size());
        List<Item> search = CreativeModeTabs.m_258007_().items().stream().map(ItemStack::m_41720_).toList();
        // The search tab's entries after its first scrolls entries must be exactly these three
        // items, in this order.
        assertEquals(List.of(SMSItemsRegister.Spirit_Mediumship_Totem.get(), SMSItemsRegister.Spirit_Mediumship_Rune.get(), SMSItemsRegister.Spirit_Mediumship_Upgrade_Orb.get()),
                search.subList(scrolls, search.size()));
        assertTrue(scrolls > 200, "scrolls: " + scrolls);
    }

    /** SummonDamageEventHandler: Soul Fracture on a target of a summoned Possessed Paladin is taken off by the end of the tick (the config has it off). */
    @Test
    void soulFractureLeavesAPaladinsTarget() {
        // Level 1 of the Possessed Paladin spell; the entity path keeps the spelling "posessed".
        Mob paladin = (Mob) summon("legendarymonsters_posessed_paladin", 1);
        Zombie zombie = EntityType.f_20501_.m_20615_(player.m_9236_());
        player.m_9236_().m_7967_(zombie);
        paladin.m_6710_(zombie);
        MobEffect soulFracture = BuiltInRegistries.f_256974_.m_7745_(new ResourceLocation("legendary_monsters", "soul_fracture"));
        // Duration 200 and amplifier 0; a single tick would never wear this off, so its absence
        // afterwards must come from the handler.
        zombie.m_7292_(new MobEffectInstance(soulFracture, 200, 0));
        SERVER.tick(1);
        assertFalse(zombie.m_21023_(soulFracture));
    }

    /** SummonDamageEventHandler: the dragon horn is refused on a summoned dragon. */
    @Test
    void theDragonHornRefusesASummonedDragon() {
        LivingEntity dragon = summon("iceandfire_ce_fire_dragon", 1);
        ItemStack horn = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("iceandfire", "dragon_horn")));
        player.m_21008_(InteractionHand.MAIN_HAND, horn);
        // CONSUME means the interaction was taken but the horn did nothing.
        assertEquals(InteractionResult.CONSUME, player.m_36157_(dragon, InteractionHand.MAIN_HAND));
        // The dragon is still in the level and the horn carries no tag, so nothing was stored in
        // it.
        assertFalse(dragon.m_213877_() || horn.m_41782_());
    }
}
