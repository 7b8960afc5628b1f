// Stand-in for Iron's Spells' Utils: ray casts and small formatting helpers.
package io.redspace.ironsspellbooks.api.util;

import java.util.Locale;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import org.joml.Vector3f;

public class Utils {
    /** The nearest pickable entity along the origin's view within distance (stopped by blocks when asked), else the block or miss. */
    public static HitResult raycastForEntity(Level level, Entity origin, float distance, boolean checkForBlocks, float bbInflation) {
        Vec3 start = origin.m_146892_();
        Vec3 end = start.m_82549_(origin.m_20154_().m_82490_(distance));
        BlockHitResult blockHit = level.m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, origin));
        if (checkForBlocks && blockHit.m_6662_() == HitResult.Type.BLOCK) end = blockHit.m_82450_();
        EntityHitResult best = null;
        double bestDist = Double.MAX_VALUE;
        for (Entity e : level.getAllEntities()) {
            if (e == origin || !e.m_6087_()) continue;
            var hit = e.m_20191_().m_82400_(bbInflation).m_82371_(start, end);
            if (hit.isPresent() && start.m_82557_(hit.get()) < bestDist) {
                bestDist = start.m_82557_(hit.get());
                best = new EntityHitResult(e, hit.get());
            }
        }
        return best != null ? best : blockHit;
    }

    /** The colour 0xRRGGBB as r, g, b from 0 to 1. */
    public static Vector3f deconstructRGB(int color) {
        return new Vector3f(((color >> 16) & 255) / 255f, ((color >> 8) & 255) / 255f, (color & 255) / 255f);
    }

    /** Ticks as seconds, e.g. timeFromTicks(30, 1) is "1.5s". */
    public static String timeFromTicks(float ticks, int decimalPlaces) {
        return String.format(Locale.ROOT, "%." + decimalPlaces + "fs", ticks / 20f);
    }

    /** The colour r, g, b from 0 to 1 as 0xRRGGBB. */
    public static int packRGB(Vector3f color) {
        return ((int) (color.x() * 255) & 255) << 16 | ((int) (color.y() * 255) & 255) << 8 | (int) (color.z() * 255) & 255;
    }

    /** Looks for a living target along the caster's view within range; when one passes the filter it is stored
     *  as the cast's target data. False (with a message when asked) when there is none. */
    public static boolean preCastTargetHelper(Level level, net.minecraft.world.entity.LivingEntity caster,
            io.redspace.ironsspellbooks.api.magic.MagicData magicData, io.redspace.ironsspellbooks.api.spells.AbstractSpell spell,
            int range, float aimAssist, boolean sendFailureMessage, java.util.function.Predicate<net.minecraft.world.entity.LivingEntity> filter) {
        HitResult hit = raycastForEntity(level, caster, range, true, aimAssist);
        if (hit instanceof EntityHitResult entityHit && entityHit.m_82443_() instanceof net.minecraft.world.entity.LivingEntity target && filter.test(target)) {
            magicData.setAdditionalCastData(new io.redspace.ironsspellbooks.capabilities.magic.TargetEntityCastData(target));
            return true;
        }
        if (sendFailureMessage && caster instanceof net.minecraft.world.entity.player.Player player) {
            player.m_5661_(net.minecraft.network.chat.Component.m_237115_("ui.irons_spellbooks.cast_error_target"), true);
        }
        return false;
    }
}
