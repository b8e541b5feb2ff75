// Stand-in for the host (NeoForge 21.1 / FML): only what the mod and the host stand-in call.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public class NeoForge {
    /** The game bus: every event that is not a mod's lifecycle or registration event. */
    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
