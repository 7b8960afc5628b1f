// Stand-in for Minecraft's InteractionResult.
package net.minecraft.world;

/**
 * Lacks Minecraft's shouldSwing and shouldAwardStats.
 */
public enum InteractionResult {
    SUCCESS, CONSUME, CONSUME_PARTIAL, PASS, FAIL;

    /** consumesAction() */
    public boolean m_19077_() { return this == SUCCESS || this == CONSUME || this == CONSUME_PARTIAL; }

    /** sidedSuccess(clientSide) */
    public static InteractionResult m_19078_(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }

    public static InteractionResult sidedSuccess(boolean clientSide) { return m_19078_(clientSide); }
}
