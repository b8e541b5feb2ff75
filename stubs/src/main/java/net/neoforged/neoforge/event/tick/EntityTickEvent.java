// Stand-in for the host (NeoForge 21.1): only what the mod and the host stand-in call.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

public abstract class EntityTickEvent extends Event {
    private final Entity entity;

    protected EntityTickEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() { return entity; }

    /** Fired before an entity ticks. */
    public static class Pre extends EntityTickEvent {
        /**
         * Cannot be cancelled here, unlike NeoForge.
         */
        public Pre(Entity entity) {
            super(entity);
        }
    }
}
