// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.world.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentHolder;

public abstract class Entity extends AttachmentHolder {
    public int tickCount;
    protected final RandomSource random = RandomSource.create();
    private final Level level;

    /**
     * The type is dropped here; vanilla keeps it for getType.
     */
    protected Entity(EntityType<?> type, Level level) {
        this.level = level;
    }

    public Level level() { return level; }
}
