// Stand-in for Minecraft's ClientLevel: the client's copy of the level it plays in. The host's client shares its server's
// process, so its copy is a view: the same blocks, block entities and entities, on the client side.
package net.minecraft.client.multiplayer;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
    private final ServerLevel shown;

    public ClientLevel(ServerLevel shown) {
        super(shown.m_46472_(), true, shown.seed());
        this.shown = shown;
    }

    /** The server level this client level shows. */
    public ServerLevel shown() { return shown; }

    @Override
    public BlockState m_8055_(BlockPos pos) { return shown.m_8055_(pos); }

    @Override
    public BlockEntity m_7702_(BlockPos pos) { return shown.m_7702_(pos); }

    @Override
    public List<BlockEntity> blockEntities() { return shown.blockEntities(); }

    @Override
    public List<Entity> getAllEntities() { return shown.getAllEntities(); }

    /** entitiesForRendering() */
    public Iterable<Entity> m_104735_() { return getAllEntities(); }
}
