// The host console's own commands: Minecraft's, cut to what the jobs need.
package net.minecraft.server;

import java.util.Locale;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.inventory.EnchantmentMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public class HostCommands {
    public static void register() {
        if (net.minecraftforge.fml.loading.FMLEnvironment.dist.isClient()) registerClient();
        // Only the item id and Key:integer pairs are read, unlike Minecraft's /give, which parses
        // any SNBT tag.
        Commands.register("give", "<item>[{Key:number,...}] [count]", (server, player, args) -> {
            String id = args[0].contains("{") ? args[0].substring(0, args[0].indexOf('{')) : args[0];
            Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(id));
            if (item == null) throw new IllegalArgumentException("unknown item " + id);
            // The creative tab's stack (a potion is a water bottle), in stacks of at most its stack size.
            for (int left = args.length > 1 ? Integer.parseInt(args[1]) : 1; left > 0; left -= item.m_41459_()) {
                ItemStack stack = item.m_7968_();
                stack.m_41764_(Math.min(left, item.m_41459_()));
                readIntTags(args[0].substring(id.length()), stack::m_41784_);
                server.out().println("Gave " + stack);
                if (!player.m_150109_().m_36054_(stack)) player.m_36176_(stack, false);
            }
        });
        // No 0-8 range check here, unlike the server's handling of the held-slot packet, which
        // ignores any other index.
        Commands.register("select", "<hotbar slot 0-8>: the slot held in the main hand", (server, player, args) -> {
            player.m_150109_().f_35977_ = Integer.parseInt(args[0]);
            server.out().println("Holding " + player.m_21205_());
        });
        Commands.register("wear", "<inventory slot>: moves a stack onto the head (or 'offhand')", (server, player, args) -> {
            int from = Integer.parseInt(args[0]);
            boolean offhand = args.length > 1 && args[1].equals("offhand");
            int to = offhand ? 40 : 39;
            ItemStack stack = player.m_150109_().m_8020_(from);
            player.m_150109_().m_6836_(from, player.m_150109_().m_8020_(to));
            player.m_150109_().m_6836_(to, stack);
            server.out().println((offhand ? "Off hand: " : "Head: ") + stack);
        });
        // Checks only that the enchantment fits the item, unlike Minecraft's /enchant, which also
        // refuses a level above the enchantment's maximum or one that clashes with enchantments
        // already on the item.
        Commands.register("enchant", "<enchantment> [level]: on the held item", (server, player, args) -> {
            Enchantment e = BuiltInRegistries.f_256876_.m_7745_(new ResourceLocation(args[0]));
            if (e == null) throw new IllegalArgumentException("unknown enchantment " + args[0]);
            ItemStack held = player.m_21205_();
            if (held.m_41619_() || !e.m_6081_(held)) {
                server.out().println("Cannot enchant " + held);
                return;
            }
            held.m_41663_(e, args.length > 1 ? Integer.parseInt(args[1]) : 1);
            server.out().println("Enchanted " + held);
        });
        Commands.register("open", "enchanting_table: uses an enchanting table", (server, player, args) -> {
            if (!args[0].equals("enchanting_table")) throw new IllegalArgumentException("nothing to open: " + args[0]);
            player.openMenu(new EnchantmentMenu(1));
            server.out().println("Opened enchanting table");
        });
        Commands.register("click", "<button>: clicks a button of the open menu", (server, player, args) -> {
            if (player.f_36096_ == player.f_36095_) throw new IllegalArgumentException("no menu is open");
            boolean done = player.f_36096_.m_6366_(player, Integer.parseInt(args[0]));
            server.out().println(done ? "Clicked; holding " + player.m_21205_() : "The button did nothing");
        });
        Commands.register("menu", "the open menu's slots (and its cost, fuel and brew time)", (server, player, args) -> {
            net.minecraft.world.inventory.AbstractContainerMenu menu = player.f_36096_;
            if (menu == player.f_36095_) throw new IllegalArgumentException("no menu is open");
            Class<?> type = menu.getClass();
            while (type.isAnonymousClass()) type = type.getSuperclass();
            StringBuilder sb = new StringBuilder(type.getSimpleName());
            if (menu instanceof net.minecraft.world.inventory.AnvilMenu anvil) sb.append(", cost ").append(anvil.m_39028_()).append(" levels");
            if (menu instanceof net.minecraft.world.inventory.BrewingStandMenu stand) sb.append(", fuel ").append(stand.m_39102_()).append(", brew time ").append(stand.m_39103_());
            server.out().println(sb);
            for (int i = 0; i < menu.f_38839_.size(); i++) {
                ItemStack stack = menu.f_38839_.get(i).m_7993_();
                if (!stack.m_41619_()) server.out().println("  slot " + i + ": " + stack);
            }
        });
        Commands.register("slot", "<menu slot> <inventory slot> [count]: puts a stack from the inventory into the open menu", (server, player, args) -> {
            net.minecraft.world.inventory.AbstractContainerMenu menu = player.f_36096_;
            if (menu == player.f_36095_) throw new IllegalArgumentException("no menu is open");
            net.minecraft.world.inventory.Slot slot = menu.m_38853_(Integer.parseInt(args[0]));
            ItemStack from = player.m_150109_().m_8020_(Integer.parseInt(args[1]));
            int count = Math.min(from.m_41613_(), args.length > 2 ? Integer.parseInt(args[2]) : from.m_41613_());
            ItemStack in = slot.m_7993_();
            if (from.m_41619_() || !slot.m_5857_(from) || (!in.m_41619_() && !ItemStack.m_150942_(in, from))) {
                server.out().println("Cannot put " + from + " there");
                return;
            }
            ItemStack moved = from.m_41620_(count);
            if (!in.m_41619_()) moved.m_41769_(in.m_41613_());
            slot.m_5852_(moved);
            server.out().println("Slot " + args[0] + ": " + slot.m_7993_());
        });
        Commands.register("take", "<menu slot>: takes a menu slot's stack into the inventory (a result is crafted)", (server, player, args) -> {
            net.minecraft.world.inventory.AbstractContainerMenu menu = player.f_36096_;
            if (menu == player.f_36095_) throw new IllegalArgumentException("no menu is open");
            int index = Integer.parseInt(args[0]);
            ItemStack before = menu.m_38853_(index).m_7993_().m_41777_();
            boolean taken = menu.m_38853_(index).m_6657_() && menu.m_38853_(index).m_8010_(player);
            menu.m_150399_(index, 0, net.minecraft.world.inventory.ClickType.PICKUP, player);
            server.out().println(taken ? "Took " + before : "Cannot take " + before);
        });
        Commands.register("rename", "<name>: the name typed into the open anvil", (server, player, args) -> {
            if (!(player.f_36096_ instanceof net.minecraft.world.inventory.AnvilMenu anvil)) throw new IllegalArgumentException("no anvil is open");
            anvil.m_39020_(String.join(" ", args));
            server.out().println("Result " + anvil.m_38853_(2).m_7993_() + ", cost " + anvil.m_39028_() + " levels");
        });
        Commands.register("close", "closes the open menu", (server, player, args) -> {
            player.m_6915_();
            server.out().println("Closed");
        });
        // Only points, and only on the player, where Minecraft's /experience add takes a target
        // and either points or levels.
        Commands.register("xp", "<points>: gives (or takes) experience points", (server, player, args) -> {
            player.m_6756_(Integer.parseInt(args[0]));
            server.out().println("Experience: total " + player.f_36079_ + ", level " + player.f_36078_);
        });
        Commands.register("summon", "<entity>[{Key:number,...}] [x y z] [owner <target>]", (server, player, args) -> {
            String id = args[0].contains("{") ? args[0].substring(0, args[0].indexOf('{')) : args[0];
            EntityType<?> type = BuiltInRegistries.f_256780_.m_7745_(new ResourceLocation(id));
            if (type == null) throw new IllegalArgumentException("unknown entity " + id);
            Entity entity = type.m_20615_(player.m_9236_());
            if (entity == null) throw new IllegalArgumentException("cannot summon " + id);
            // Read by the entity's own load, e.g. minecraft:cow{Age:-24000}.
            net.minecraft.nbt.CompoundTag tags = new net.minecraft.nbt.CompoundTag();
            readIntTags(args[0].substring(id.length()), () -> tags);
            if (!tags.m_128456_()) entity.m_20258_(tags);
            if (args.length >= 4) {
                entity.m_6034_(Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3]));
            } else {
                // Two blocks along +x from the player, whereas Minecraft's /summon with no
                // position uses the command source's own position.
                entity.m_6034_(player.m_20185_() + 2, player.m_20186_(), player.m_20189_());
            }
            // owner <target>: set through the mob's own owner setter (Goety's IOwned), before it joins, as its spawner would.
            int owner = java.util.Arrays.asList(args).indexOf("owner");
            if (owner > 0) {
                java.lang.reflect.Method setter = java.util.Arrays.stream(entity.getClass().getMethods()).filter(m -> m.getName().equals("setTrueOwner")).findFirst()
                        .orElseThrow(() -> new IllegalArgumentException(args[0] + " cannot be owned"));
                setter.invoke(entity, target(player, args[owner + 1]));
            }
            // The mob joins without finalizeSpawn, which Minecraft's /summon calls on a mob given
            // no tags, so spawn-time setup such as random equipment is skipped.
            server.out().println((player.m_9236_().m_7967_(entity) ? "Summoned " : "Its joining the level was cancelled: ") + describe(entity));
        });
        Commands.register("damage", "<target> <amount> [arrow | by <attacker>]: the player hits the target, by hand or with an arrow (or the attacker does)", (server, player, args) -> {
            Entity target = target(player, args[0]);
            float amount = Float.parseFloat(args[1]);
            if (!(target instanceof LivingEntity living)) throw new IllegalArgumentException("not a living entity");
            boolean hurt;
            if (args.length > 3 && args[2].equals("by")) {
                if (!(target(player, args[3]) instanceof LivingEntity attacker)) throw new IllegalArgumentException("the attacker is not a living entity");
                hurt = living.m_6469_(player.m_9236_().m_269111_().m_269333_(attacker), amount);
            } else if (args.length > 2 && args[2].equals("arrow")) {
                Arrow arrow = new Arrow(EntityType.f_20548_, player.m_9236_());
                arrow.m_5602_(player);
                arrow.m_6034_(target.m_20185_(), target.m_20186_(), target.m_20189_());
                hurt = living.m_6469_(player.m_9236_().m_269111_().m_269418_(arrow, arrow.m_19749_()), amount);
            } else {
                // A hand hit is the player's attack: Forge's attack event first.
                if (!net.minecraftforge.common.ForgeHooks.onPlayerAttackTarget(player, target)) {
                    server.out().println("The attack on " + describe(target) + " was cancelled");
                    return;
                }
                hurt = living.m_6469_(player.m_9236_().m_269111_().m_269075_(player), amount);
            }
            server.out().println((hurt ? "Hit " : "No damage to ") + describe(target));
        });
        Commands.register("equip", "<target> <item> [mainhand|offhand|head|chest|legs|feet]: a mob takes up the item (as a picked-up stack, it always drops)", (server, player, args) -> {
            if (!(target(player, args[0]) instanceof net.minecraft.world.entity.Mob mob)) throw new IllegalArgumentException("not a mob");
            Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(args[1]));
            if (item == null) throw new IllegalArgumentException("unknown item " + args[1]);
            net.minecraft.world.entity.EquipmentSlot slot = net.minecraft.world.entity.EquipmentSlot.valueOf(args.length > 2 ? args[2].toUpperCase(Locale.ROOT) : "MAINHAND");
            mob.m_8061_(slot, item.m_7968_());
            mob.m_21508_(slot);
            server.out().println(describe(mob) + " holds " + mob.m_6844_(slot) + " in " + slot.name().toLowerCase(Locale.ROOT));
        });
        Commands.register("attack", "<target>: the player attacks the target with the held item (a left click)", (server, player, args) -> {
            Entity target = target(player, args[0]);
            float before = target instanceof LivingEntity living ? living.m_21223_() : 0.0F;
            player.m_5706_(target);
            server.out().println("Attacked " + describe(target) + (target instanceof LivingEntity living && living.m_21223_() < before ? "" : " (no damage)"));
        });
        Commands.register("kill", "<target>", (server, player, args) -> {
            Entity target = target(player, args[0]);
            if (target instanceof LivingEntity living) living.m_6074_();
            else target.m_146870_();
            server.out().println("Killed " + describe(target));
        });
        Commands.register("sneak", "on|off", (server, player, args) -> {
            player.m_20260_(args[0].equals("on"));
            server.out().println("Sneaking: " + player.m_6144_());
        });
        Commands.register("tick", "[count]: runs game ticks", (server, player, args) -> {
            int n = args.length > 0 ? Integer.parseInt(args[0]) : 1;
            server.tick(n);
            server.out().println("Ran " + n + " ticks; game time " + player.m_9236_().m_46467_());
        });
        // Every entity of the level, where Minecraft's /list names the online players.
        Commands.register("list", "entities in the player's level", (server, player, args) -> {
            for (Entity e : player.m_9236_().getAllEntities()) server.out().println(describe(e));
        });
        Commands.register("inventory", "the player's inventory", (server, player, args) -> {
            for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
                ItemStack stack = player.m_150109_().m_8020_(i);
                if (!stack.m_41619_()) server.out().println(i + ": " + stack);
            }
            server.out().println("Experience: total " + player.f_36079_ + ", level " + player.f_36078_);
        });
        // With no second word this prints Forge's persistent data, while Minecraft's /data get
        // entity prints the whole saved tag.
        Commands.register("data", "<target> [saved]: an entity's persistent data, or all the data it saves", (server, player, args) -> {
            Entity target = target(player, args[0]);
            server.out().println(args.length > 1 && args[1].equals("saved") ? target.m_20240_(new net.minecraft.nbt.CompoundTag()) : target.getPersistentData());
        });
        Commands.register("tp", "<x> <y> <z> [yaw pitch]: moves the player (and turns it)", (server, player, args) -> {
            player.m_6021_(Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]));
            if (args.length > 4) {
                player.m_146922_(Float.parseFloat(args[3]));
                player.m_146926_(Float.parseFloat(args[4]));
            }
            server.out().println("Player at " + player.m_20182_() + " looking " + player.m_20154_() + (player.m_20096_() ? ", on ground" : ", in the air"));
        });
        Commands.register("setblock", "<x> <y> <z> <block> [property=value...]: places a block", (server, player, args) -> {
            net.minecraft.core.BlockPos pos = new net.minecraft.core.BlockPos(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]));
            net.minecraft.world.level.block.Block block = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(args[3]));
            if (block == null) throw new IllegalArgumentException("unknown block " + args[3]);
            net.minecraft.world.level.block.state.BlockState state = block.m_49966_();
            for (int i = 4; i < args.length; i++) state = withValue(state, args[i]);
            player.m_9236_().m_46597_(pos, state);
            server.out().println("Set " + pos + " to " + player.m_9236_().m_8055_(pos));
        });
        Commands.register("block", "<x> <y> <z>: the block (and block entity, with its saved data) at a position", (server, player, args) -> {
            net.minecraft.core.BlockPos pos = new net.minecraft.core.BlockPos(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]));
            net.minecraft.world.level.block.entity.BlockEntity be = player.m_9236_().m_7702_(pos);
            server.out().println(pos + ": " + player.m_9236_().m_8055_(pos) + (be == null ? "" : " with " + be.getClass().getSimpleName() + " " + be.m_187482_()));
        });
        // Calls the block's use directly, skipping what a real right click goes through: Forge's
        // RightClickBlock event, the item's onItemUseFirst, and the item's own use on the block
        // when the block does nothing.
        Commands.register("use", "<x> <y> <z>: the player uses (right-clicks) a block", (server, player, args) -> {
            net.minecraft.core.BlockPos pos = new net.minecraft.core.BlockPos(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]));
            net.minecraft.world.level.block.state.BlockState state = player.m_9236_().m_8055_(pos);
            net.minecraft.world.InteractionResult result = state.m_60734_().m_6227_(state, player.m_9236_(), pos, player,
                    net.minecraft.world.InteractionHand.MAIN_HAND, new net.minecraft.world.phys.BlockHitResult(net.minecraft.world.phys.Vec3.m_82512_(pos), net.minecraft.core.Direction.UP, pos, false));
            server.out().println("Used " + state + ": " + result);
        });
        Commands.register("break", "<x> <y> <z>: the player breaks a block (Forge's break event first)", (server, player, args) -> {
            net.minecraft.core.BlockPos pos = new net.minecraft.core.BlockPos(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]));
            net.minecraft.world.level.block.state.BlockState state = player.m_9236_().m_8055_(pos);
            if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.level.BlockEvent.BreakEvent(player.m_9236_(), pos, state, player))) {
                server.out().println("Breaking " + state + " was cancelled");
                return;
            }
            // destroyBlock drops the block's loot with an empty tool, unlike a player's break in
            // ServerPlayerGameMode, which uses the held tool, damages it and drops the break
            // event's experience.
            player.m_9236_().m_46953_(pos, true, player);
            server.out().println("Broke " + state + " at " + pos);
        });
        // Takes <target> <effect> with no give keyword, and <target> clear, where Minecraft's
        // /effect writes give or clear before the target.
        Commands.register("effect", "<target> <effect> [seconds] [amplifier] | <target> clear: gives or clears effects", (server, player, args) -> {
            Entity target = target(player, args[0]);
            if (!(target instanceof LivingEntity living)) throw new IllegalArgumentException("not a living entity");
            if (args[1].equals("clear")) {
                for (net.minecraft.world.effect.MobEffect e : new java.util.ArrayList<>(living.m_21221_().keySet())) living.m_21195_(e);
                server.out().println("Cleared effects of " + describe(target));
                return;
            }
            net.minecraft.world.effect.MobEffect effect = BuiltInRegistries.f_256974_.m_7745_(new ResourceLocation(args[1]));
            if (effect == null) throw new IllegalArgumentException("unknown effect " + args[1]);
            int seconds = args.length > 2 ? Integer.parseInt(args[2]) : 30;
            int amplifier = args.length > 3 ? Integer.parseInt(args[3]) : 0;
            boolean added = living.m_7292_(new net.minecraft.world.effect.MobEffectInstance(effect, seconds * 20, amplifier));
            server.out().println((added ? "Gave " : "Could not give ") + effect + " to " + describe(target));
        });
        Commands.register("attribute", "<target> <attribute>: an attribute's value", (server, player, args) -> {
            Entity target = target(player, args[0]);
            net.minecraft.world.entity.ai.attributes.Attribute attribute = BuiltInRegistries.f_256951_.m_7745_(new ResourceLocation(args[1]));
            if (!(target instanceof LivingEntity living) || attribute == null || living.m_21051_(attribute) == null) throw new IllegalArgumentException("no such attribute here");
            server.out().println(args[1] + " of " + describe(target) + ": " + living.m_21133_(attribute));
        });
        // Only the player's level changes, unlike Minecraft's /time, which sets the day time of
        // every loaded level.
        Commands.register("time", "[add <ticks> | set <time>]: the day time", (server, player, args) -> {
            ServerLevel level = (ServerLevel) player.m_9236_();
            if (args.length > 1 && args[0].equals("add")) level.m_8615_(level.m_46468_() + Long.parseLong(args[1]));
            else if (args.length > 1 && args[0].equals("set")) level.m_8615_(Long.parseLong(args[1]));
            server.out().println("Day time " + level.m_46468_());
        });
        Commands.register("weather", "[clear|rain|thunder]: the weather", (server, player, args) -> {
            ServerLevel level = (ServerLevel) player.m_9236_();
            if (args.length > 0) level.m_8606_(0, 6000, !args[0].equals("clear"), args[0].equals("thunder"));
            server.out().println("Weather: " + (level.m_46470_() ? "thunder" : level.m_46471_() ? "rain" : "clear"));
        });
        Commands.register("place", "<x> <y> <z>: the player places the held block there", (server, player, args) -> {
            net.minecraft.core.BlockPos pos = new net.minecraft.core.BlockPos(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]));
            ItemStack held = player.m_21205_();
            if (!(held.m_41720_() instanceof net.minecraft.world.item.BlockItem item)) throw new IllegalArgumentException("not holding a block");
            net.minecraft.world.level.block.Block block = item.m_40614_();
            net.minecraft.world.level.block.state.BlockState state = block.m_5573_(new net.minecraft.world.item.context.BlockPlaceContext(player));
            // The state is set directly: there are no BlockItem placement checks, no place sound,
            // no Forge EntityPlaceEvent, and no check that the position is free.
            player.m_9236_().m_46597_(pos, state);
            block.m_6402_(player.m_9236_(), pos, state, player, held);
            held.m_41774_(1);
            server.out().println("Placed " + state + " at " + pos);
        });
        Commands.register("useitem", "[offhand]: the player uses the held item (right click on air)", (server, player, args) -> {
            net.minecraft.world.InteractionHand hand = args.length > 0 && args[0].equals("offhand") ? net.minecraft.world.InteractionHand.OFF_HAND : net.minecraft.world.InteractionHand.MAIN_HAND;
            if (useKeyTaken(hand)) return;
            ItemStack held = player.m_21120_(hand);
            // Item.use is called directly, so the returned stack is never put back in the hand,
            // and Forge's RightClickItem event and the item cooldown are skipped; the server's
            // useItem does all of these.
            net.minecraft.world.InteractionResultHolder<ItemStack> result = held.m_41720_().m_7203_(player.m_9236_(), player, hand);
            server.out().println("Used " + held.m_41720_() + ": " + result.m_19089_());
        });
        Commands.register("clickslot", "<menu slot> [quick]: clicks a slot of the open menu (takes its stack, or shift-clicks it)", (server, player, args) -> {
            net.minecraft.world.inventory.AbstractContainerMenu menu = player.f_36096_;
            int slot = Integer.parseInt(args[0]);
            boolean quick = args.length > 1 && args[1].equals("quick");
            menu.m_150399_(slot, 0, quick ? net.minecraft.world.inventory.ClickType.QUICK_MOVE : net.minecraft.world.inventory.ClickType.PICKUP, player);
            server.out().println((quick ? "Shift-clicked" : "Clicked") + " slot " + slot + "; it holds " + menu.f_38839_.get(slot).m_7993_());
        });
        Commands.register("relog", "the player logs out and in again", (server, player, args) -> {
            server.logout(player);
            server.out().println(player.m_7755_().getString() + " left the game");
            server.relogin(player);
            server.out().println(player.m_7755_().getString() + " joined the game");
        });
        Commands.register("interact", "<target> [offhand]: the player right-clicks an entity (Forge's entity interact events)", (server, player, args) -> {
            Entity target = target(player, args[0]);
            net.minecraft.world.InteractionHand hand = args.length > 1 && args[1].equals("offhand") ? net.minecraft.world.InteractionHand.OFF_HAND : net.minecraft.world.InteractionHand.MAIN_HAND;
            if (useKeyTaken(hand)) return;
            net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteractSpecific specific = new net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteractSpecific(player, hand, target);
            net.minecraft.world.InteractionResult result = net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(specific)
                    ? specific.getCancellationResult() : player.m_36157_(target, hand);
            server.out().println("Interacted with " + describe(target) + ": " + result);
        });
        Commands.register("input", "<forward> <strafe> [jump]: the movement keys held (-1 to 1), as a rider steers", (server, player, args) -> {
            player.setZza(Float.parseFloat(args[0]));
            player.setXxa(Float.parseFloat(args[1]));
            player.m_6862_(args.length > 2 && args[2].equals("jump"));
            server.out().println("Holding forward " + args[0] + ", strafe " + args[1] + (args.length > 2 && args[2].equals("jump") ? ", jump" : ""));
        });
        Commands.register("unload", "<overworld|the_nether|the_end>: the level unloads (Forge's level unload event)", (server, player, args) -> {
            ServerLevel level = server.m_129880_(net.minecraft.resources.ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_256858_, new ResourceLocation(args[0])));
            if (level == null) throw new IllegalArgumentException("no level " + args[0]);
            server.unload(level);
        });
        Commands.register("dimension", "<overworld|the_nether|the_end>: moves the player to another level", (server, player, args) -> {
            ServerLevel level = server.m_129880_(net.minecraft.resources.ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_256858_, new ResourceLocation(args[0])));
            if (level == null) throw new IllegalArgumentException("no level " + args[0]);
            player.m_8999_(level, player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
            server.out().println("Player in " + level.m_46472_().location() + " at " + player.m_20182_());
        });
    }

    /** Commands of the client part, in client mode (--client). */
    private static void registerClient() {
        Commands.register("client", "what the client registered (screens, key mappings, renderers) and its open screen", (server, player, args) -> {
            net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
            java.util.List<String> screens = new java.util.ArrayList<>();
            net.minecraft.client.gui.screens.MenuScreens.SCREENS.keySet().forEach(t -> screens.add(String.valueOf(BuiltInRegistries.f_256818_.m_7981_(t))));
            server.out().println("Screens for menus: " + new java.util.TreeSet<>(screens));
            server.out().println("Key mappings: " + net.minecraftforge.client.event.RegisterKeyMappingsEvent.MAPPINGS.stream().map(net.minecraft.client.KeyMapping::m_90860_).toList());
            mc.entityRenderers().forEach((t, r) -> server.out().println("Entity renderer: " + BuiltInRegistries.f_256780_.m_7981_(t) + " -> " + r.getClass().getSimpleName()));
            mc.blockEntityRenderers().forEach((t, r) -> server.out().println("Block entity renderer: " + BuiltInRegistries.f_257049_.m_7981_(t) + " -> " + r.getClass().getSimpleName()));
            server.out().println("Screen: " + (mc.f_91080_ == null ? "none" : mc.f_91080_.getClass().getSimpleName()) + "; frames drawn " + mc.frames());
        });
        Commands.register("key", "<key mapping name>: presses a key, and the client ticks; 'use' is the use key (a right click)", (server, player, args) -> {
            if (args[0].equals("use") || args[0].equals("key.use")) {
                net.minecraft.client.Minecraft.m_91087_().tick();
                server.out().println("Pressed key.use: " + net.minecraft.client.Minecraft.m_91087_().pressUse());
                net.minecraft.client.Minecraft.m_91087_().tick();
                return;
            }
            net.minecraft.client.KeyMapping key = net.minecraftforge.client.event.RegisterKeyMappingsEvent.MAPPINGS.stream()
                    .filter(k -> k.m_90860_().equals(args[0]) || k.m_90860_().endsWith("." + args[0])).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("no key mapping " + args[0]));
            key.press();
            server.out().println("Pressed " + key.m_90860_());
            net.minecraft.client.Minecraft.m_91087_().tick();
        });
        Commands.register("tooltip", "[offhand]: the held item's tooltip, as the client builds it (name, the item's lines, Forge's tooltip event)", (server, player, args) -> {
            net.minecraft.client.Minecraft.m_91087_().tick();
            net.minecraft.world.entity.player.Player local = net.minecraft.client.Minecraft.m_91087_().f_91074_;
            ItemStack held = local.m_21120_(args.length > 0 && args[0].equals("offhand") ? net.minecraft.world.InteractionHand.OFF_HAND : net.minecraft.world.InteractionHand.MAIN_HAND);
            server.out().println("Tooltip of " + held + ":");
            for (net.minecraft.network.chat.Component line : held.m_41651_(local, net.minecraft.world.item.TooltipFlag.f_256752_)) server.out().println("  " + line.getString());
        });
        Commands.register("creativetab", "<tab id>: a creative tab's items, as the client builds them (its display items, then Forge's contents event)", (server, player, args) -> {
            net.minecraft.world.item.CreativeModeTab tab = BuiltInRegistries.f_279662_.m_7745_(new ResourceLocation(args[0]));
            if (tab == null) throw new IllegalArgumentException("no creative tab " + args[0] + "; tabs: " + BuiltInRegistries.f_279662_.m_6566_());
            java.util.List<ItemStack> items = tab.items();
            server.out().println("Creative tab " + args[0] + ": " + items.size() + " stacks");
            // Stacks of one item together, in the order the tab lists them, with the first one's tag.
            java.util.Map<Item, java.util.List<ItemStack>> byItem = new java.util.LinkedHashMap<>();
            for (ItemStack stack : items) byItem.computeIfAbsent(stack.m_41720_(), k -> new java.util.ArrayList<>()).add(stack);
            byItem.forEach((item, stacks) -> server.out().println("  " + stacks.size() + " x " + stacks.get(0)));
        });
        Commands.register("leftclick", "a left click of the client's player on the air in front of it", (server, player, args) -> {
            net.minecraft.world.phys.Vec3 eye = player.m_146892_();
            net.minecraft.world.phys.BlockHitResult hit = player.m_9236_().m_45547_(new net.minecraft.world.level.ClipContext(eye,
                    eye.m_82549_(player.m_20154_().m_82490_(4.5)), net.minecraft.world.level.ClipContext.Block.OUTLINE, net.minecraft.world.level.ClipContext.Fluid.NONE, player));
            if (hit.m_6662_() == net.minecraft.world.phys.HitResult.Type.BLOCK) {
                server.out().println("The click hits the block at " + hit.m_82425_() + ", not the air");
                return;
            }
            server.out().println("Left click on air");
            net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickEmpty(net.minecraft.client.Minecraft.m_91087_().f_91074_));
        });
        Commands.register("mouse", "<x> <y> [button]: a click on the open screen, x and y from the corner of its image", (server, player, args) -> {
            net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
            if (!(mc.f_91080_ instanceof net.minecraft.client.gui.screens.inventory.AbstractContainerScreen<?> screen)) throw new IllegalArgumentException("no screen is open");
            int x = screen.getGuiLeft() + Integer.parseInt(args[0]), y = screen.getGuiTop() + Integer.parseInt(args[1]);
            mc.render(x, y);
            boolean handled = screen.m_6375_(x, y, args.length > 2 ? Integer.parseInt(args[2]) : 0);
            server.out().println((handled ? "Clicked " : "Nothing to click on ") + screen.getClass().getSimpleName() + " at " + args[0] + ", " + args[1]);
        });
    }

    /** In client mode, the use key is pressed first: Forge's input event on the client, which a mod may cancel (the click then does nothing). */
    private static boolean useKeyTaken(net.minecraft.world.InteractionHand hand) {
        if (!net.minecraftforge.fml.loading.FMLEnvironment.dist.isClient()) return false;
        if (!net.minecraft.client.Minecraft.m_91087_().pressUse(hand)) return false;
        MinecraftServer.current().out().println("The use key was taken on the client");
        return true;
    }

    /** Whole-number tags written after an id, as /give and /summon take them, e.g. {Damage:100}; the tag is asked for only when one is given. */
    private static void readIntTags(String written, java.util.function.Supplier<net.minecraft.nbt.CompoundTag> into) {
        // Only name:integer pairs are taken, wherever they appear in the text, so {Tag:{Damage:5}}
        // sets Damage on the top-level tag and {Health:1.5} sets Health to 1; Minecraft's SNBT
        // parser reads every value type and keeps the nesting.
        java.util.regex.Matcher tag = java.util.regex.Pattern.compile("(\\w+):(-?\\d+)").matcher(written);
        while (tag.find()) into.get().m_128405_(tag.group(1), Integer.parseInt(tag.group(2)));
    }

    /** A block state with one property=value applied. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static net.minecraft.world.level.block.state.BlockState withValue(net.minecraft.world.level.block.state.BlockState state, String assignment) {
        String[] kv = assignment.split("=");
        for (net.minecraft.world.level.block.state.properties.Property<?> p : state.properties()) {
            if (!p.m_61708_().equals(kv[0])) continue;
            for (Object v : p.m_6908_()) {
                // Values match ignoring case, unlike Minecraft's block-state parser, which needs
                // the exact value name.
                if (String.valueOf(v).equalsIgnoreCase(kv[1])) return state.m_61124_((net.minecraft.world.level.block.state.properties.Property) p, (Comparable) v);
            }
            throw new IllegalArgumentException(kv[1] + " is not a value of " + kv[0]);
        }
        throw new IllegalArgumentException("no property " + kv[0]);
    }

    /** @s, an entity id, or the nearest entity of a type. */
    public static Entity target(ServerPlayer player, String spec) {
        // Accepts @s, a numeric entity id, or a type id meaning the nearest such entity other than
        // the player, rather than Minecraft's selectors; on equal distance the entity listed first
        // wins.
        if (spec.equals("@s")) return player;
        ServerLevel level = (ServerLevel) player.m_9236_();
        if (spec.matches("\\d+")) {
            Entity e = level.m_6815_(Integer.parseInt(spec));
            if (e == null) throw new IllegalArgumentException("no entity " + spec);
            return e;
        }
        ResourceLocation id = new ResourceLocation(spec);
        Entity best = null;
        for (Entity e : level.getAllEntities()) {
            if (e != player && id.equals(BuiltInRegistries.f_256780_.m_7981_(e.m_6095_()))
                    && (best == null || e.m_20270_(player) < best.m_20270_(player))) best = e;
        }
        if (best == null) throw new IllegalArgumentException("no " + spec + " here");
        return best;
    }

    /** Type, id, position, health, owner and tags of an entity, as /list prints them. */
    public static String describe(Entity e) {
        StringBuilder sb = new StringBuilder();
        sb.append('#').append(e.m_19879_()).append(' ').append(BuiltInRegistries.f_256780_.m_7981_(e.m_6095_()))
                .append(" at ").append(e.m_20182_());
        if (e instanceof LivingEntity l) sb.append(String.format(Locale.ROOT, " health %.1f/%.1f", l.m_21223_(), l.m_21233_()));
        if (e instanceof Projectile p && p.m_19749_() != null) sb.append(" owner #").append(p.m_19749_().m_19879_());
        if (e instanceof net.minecraft.world.entity.OwnableEntity o && o.m_269323_() != null) sb.append(" owner #").append(o.m_269323_().m_19879_());
        if (e.m_20202_() != null) sb.append(" riding #").append(e.m_20202_().m_19879_());
        if (e instanceof net.minecraft.world.entity.ExperienceOrb orb) sb.append(" experience ").append(orb.f_20770_);
        if (e instanceof ItemEntity i) sb.append(" item ").append(i.m_32055_());
        if (!e.m_19880_().isEmpty()) sb.append(" tags ").append(e.m_19880_());
        if (e instanceof LivingEntity l && !l.m_21221_().isEmpty()) sb.append(" effects ").append(l.m_21221_().values());
        if (e instanceof net.minecraft.world.entity.Mob m && m.m_5448_() != null) sb.append(" target #").append(m.m_5448_().m_19879_());
        if (e instanceof LivingEntity l && l.m_21225_() != null) {
            net.minecraft.world.damagesource.DamageSource last = l.m_21225_();
            sb.append(String.format(Locale.ROOT, " last hurt %.1f %s", l.f_20898_, last.m_19385_()));
            if (last.m_7640_() != null) sb.append(" by #").append(last.m_7640_().m_19879_());
            if (last.m_7639_() != null && last.m_7639_() != last.m_7640_()) sb.append(" for #").append(last.m_7639_().m_19879_());
        }
        return sb.toString();
    }
}
