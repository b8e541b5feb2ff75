// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.server.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class ServerLevel extends Level {
    public ServerLevel(MinecraftServer server, RegistryAccess registryAccess) {
        super(registryAccess, false);
    }

    /** One tick of an entity: its age grows, then NeoForge's pre-tick event fires. */
    public void tickNonPassenger(Entity entity) {
        entity.tickCount++;
        // This stub skips the entity's own tick and NeoForge's post-tick event.
        NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity));
    }
}
