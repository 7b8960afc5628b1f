// Stand-in for Iron's Spells' MagicData: an entity's mana, the cast in progress, its cooldowns and recasts.
package io.redspace.ironsspellbooks.api.magic;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.ICastData;
import io.redspace.ironsspellbooks.capabilities.magic.PlayerCooldowns;
import io.redspace.ironsspellbooks.capabilities.magic.PlayerRecasts;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

/**
 * Keeps each entity's magic state in a static weak map, made on first call with full mana, whereas
 * Iron's Spells holds a server player's data in a Forge capability attached to that player.
 */
public class MagicData {
    private static final Map<LivingEntity, MagicData> DATA = new WeakHashMap<>();

    private final LivingEntity owner;
    private float mana;
    private boolean isCasting;
    private String castingSpellId = "";
    private int castingSpellLevel;
    private int castDurationRemaining;
    private CastSource castSource = CastSource.NONE;
    private boolean triggerCooldown = true;
    private boolean castIsRecast;
    private ICastData additionalCastData;
    private final PlayerCooldowns playerCooldowns = new PlayerCooldowns();
    private final PlayerRecasts playerRecasts;

    private MagicData(LivingEntity owner) {
        this.owner = owner;
        this.playerRecasts = new PlayerRecasts(owner instanceof ServerPlayer sp ? sp : null);
        this.mana = getMaxMana();
    }

    /** The data of an entity, made on first use with full mana. */
    public static synchronized MagicData getPlayerMagicData(LivingEntity entity) {
        return DATA.computeIfAbsent(entity, MagicData::new);
    }

    /** The entity's max mana attribute (100 where it has none). */
    public float getMaxMana() {
        AttributeInstance max = AttributeRegistry.MAX_MANA.isPresent() ? owner.m_21051_(AttributeRegistry.MAX_MANA.get()) : null;
        return max == null ? 100 : (float) max.m_22135_();
    }

    public float getMana() { return mana; }

    public void setMana(float mana) { this.mana = Math.max(0, Math.min(mana, getMaxMana())); }

    public void addMana(float amount) { setMana(mana + amount); }

    public boolean isCasting() { return isCasting; }

    public int getCastDurationRemaining() { return castDurationRemaining; }

    public CastSource getCastSource() { return castSource; }

    public PlayerCooldowns getPlayerCooldowns() { return playerCooldowns; }

    public PlayerRecasts getPlayerRecasts() { return playerRecasts; }

    public ICastData getAdditionalCastData() { return additionalCastData; }

    public void setAdditionalCastData(ICastData data) { this.additionalCastData = data; }

    public void resetAdditionalCastData() {
        if (additionalCastData != null) additionalCastData.reset();
        additionalCastData = null;
    }

    /** Starts a long cast: it finishes when its duration has ticked down. */
    public void initiateCast(AbstractSpell spell, int spellLevel, int duration, CastSource source, String equipmentSlot, boolean triggerCooldown) {
        this.isCasting = true;
        this.castingSpellId = spell.getSpellId();
        this.castingSpellLevel = spellLevel;
        this.castDurationRemaining = duration;
        this.castSource = source;
        this.triggerCooldown = triggerCooldown;
    }

    /** The cast about to run: whether it is a recast, and whether it starts the cooldown. */
    public void beginCast(CastSource source, boolean triggerCooldown, boolean recast) {
        this.castSource = source;
        this.triggerCooldown = triggerCooldown;
        this.castIsRecast = recast;
    }

    public boolean isRecasting() { return castIsRecast; }

    public boolean triggersCooldown() { return triggerCooldown; }

    public void resetCastingState() {
        isCasting = false;
        castingSpellId = "";
        castingSpellLevel = 0;
        castDurationRemaining = 0;
        castIsRecast = false;
        triggerCooldown = true;
        resetAdditionalCastData();
    }

    /** One server tick of the owner: cooldowns, recasts, and the long cast in progress. */
    public void tick() {
        playerCooldowns.tick(1);
        playerRecasts.tick(1);
        if (!isCasting) return;
        // The spell is cast only once, when the duration runs out, while Iron's Spells also fires
        // continuous spells repeatedly for as long as the cast is held.
        if (--castDurationRemaining > 0) return;
        AbstractSpell spell = SpellRegistry.getSpell(castingSpellId);
        if (spell != null && owner instanceof ServerPlayer player) {
            spell.castSpell(player.m_9236_(), castingSpellLevel, player, castSource, triggerCooldown);
        }
        resetCastingState();
    }
}
