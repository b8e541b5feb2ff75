// Stand-in for FML and the game's launcher: loads the mod as the game would, then starts a server or runs data generation.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Usage: {@code server [gameDir]} or {@code data [outputDir]}; the game dir defaults to {@code run}, the data output to
 * {@code src/generated/resources}. The mod is constructed once per process, as in the game; each {@link #load} (re)reads the
 * configs from {@code <gameDir>/config}.
 */
public final class Launcher {
    private static final List<ResourceLocation> RECIPES = Stream.of("crafting_table", "stick", "bookshelf", "anvil")
            .map(ResourceLocation::withDefaultNamespace).toList();
    private static final Map<VillagerProfession, Int2ObjectMap<VillagerTrades.ItemListing[]>> VANILLA_TRADES = new LinkedHashMap<>(VillagerTrades.TRADES);
    private static Launcher instance;
    private final IEventBus modBus = BusBuilder.builder().build();
    private final ModContainer container;

    private Launcher() throws Exception {
        URI toml = Launcher.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI();
        Path root = (toml.getScheme().equals("jar") ? FileSystems.newFileSystem(toml, Map.of()).getPath("/META-INF/neoforge.mods.toml") : Path.of(toml)).getParent().getParent();
        Config mods;
        try (InputStream in = Files.newInputStream(root.resolve("META-INF/neoforge.mods.toml"))) {
            mods = TomlFormat.instance().createParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class") && !f.toString().endsWith("-info.class")).toList()) {
                String name = root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name, false, Launcher.class.getClassLoader()));
            }
        }
        // Takes only the first @Mod class found, whereas FML constructs every @Mod class of the
        // mod file.
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod class under " + root));
        String modId = modClass.getAnnotation(Mod.class).value();
        List<Config> declared = mods.get("mods");
        if (declared.stream().noneMatch(mod -> modId.equals(mod.get("modId"))))
            throw new IllegalStateException("Mod id " + modId + " of " + modClass.getName() + " is not declared in neoforge.mods.toml");
        container = new ModContainer(modId);
        // Needs a constructor of exactly (IEventBus, ModContainer); FML also accepts others, such
        // as one taking only an IEventBus or none.
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        for (Class<?> c : classes) {
            EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)))
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) modBus.post(new RegisterEvent(registry));
    }

    /** Loads the mod once, then reads its configs from the game dir (writing the defaults where a file is missing). */
    public static synchronized Launcher load(Path gameDir) throws Exception {
        if (instance == null) instance = new Launcher();
        for (ModConfig config : instance.container.getConfigs())
            config.getSpec().load(gameDir.resolve("config").resolve(config.getFileName()));
        return instance;
    }

    /** Rebuilds every profession's trades from vanilla's through VillagerTradesEvent, then starts a server. */
    public MinecraftServer startServer() {
        VANILLA_TRADES.forEach((profession, vanilla) -> {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
            for (int level = 1; level <= 5; level++)
                trades.put(level, new ArrayList<>(Arrays.asList(vanilla.getOrDefault(level, new VillagerTrades.ItemListing[0]))));
            // Only VillagerTradesEvent is posted; NeoForge also posts WandererTradesEvent for the
            // wandering trader.
            NeoForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
            Int2ObjectMap<VillagerTrades.ItemListing[]> result = new Int2ObjectOpenHashMap<>();
            trades.forEach((level, listings) -> result.put((int) level, listings.toArray(VillagerTrades.ItemListing[]::new)));
            VillagerTrades.TRADES.put(profession, result);
        });
        // The server gets only the four recipes in RECIPES; the game loads every recipe from its
        // data packs.
        MinecraftServer server = new MinecraftServer(RECIPES);
        NeoForge.EVENT_BUS.post(new ServerStartingEvent(server));
        return server;
    }

    /** A data run: the mod adds its providers for server data, which then write into the output folder. */
    public void runData(Path output) {
        DataGenerator generator = new DataGenerator(output);
        RegistryAccess lookup = new RegistryAccess.ImmutableRegistryAccess(List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM));
        // Only server data is gathered; NeoForge data runs can also gather client data, such as
        // models.
        modBus.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(lookup), true));
        generator.run();
    }

    /** As NeoForge at play: every modifier listed in the resources' global_loot_modifiers.json acts on the generated loot. */
    public ObjectArrayList<ItemStack> modifyLoot(ObjectArrayList<ItemStack> generatedLoot) throws IOException {
        JsonElement list = readResource(ResourceLocation.fromNamespaceAndPath("neoforge", "global_loot_modifiers"));
        if (list == null) return generatedLoot;
        for (JsonElement entry : list.getAsJsonObject().getAsJsonArray("entries")) {
            IGlobalLootModifier modifier = IGlobalLootModifier.DIRECT_CODEC.fromJson(readResource(ResourceLocation.parse(entry.getAsString())));
            // Each modifier gets an empty LootContext, so its conditions see none of the loot
            // parameters they would get at play.
            generatedLoot = modifier.apply(generatedLoot, new LootContext());
        }
        return generatedLoot;
    }

    private static JsonElement readResource(ResourceLocation id) throws IOException {
        try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream("data/" + id.getNamespace() + "/loot_modifiers/" + id.getPath() + ".json")) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws Exception {
        boolean data = args.length > 0 && args[0].equals("data");
        Launcher launcher = load(Path.of(!data && args.length > 1 ? args[1] : "run"));
        if (data) {
            Path output = Path.of(args.length > 1 ? args[1] : "src/generated/resources");
            launcher.runData(output);
            System.out.println("Data generated into " + output.toAbsolutePath());
            return;
        }
        MinecraftServer server = launcher.startServer();
        for (ModConfig config : launcher.container.getConfigs())
            for (ModConfigSpec.ConfigValue<?> value : ((ModConfigSpec) config.getSpec()).getValues())
                System.out.println("config " + config.getFileName() + " " + value.getPath() + " = " + value.get());
        for (GameRules.Key<GameRules.BooleanValue> rule : List.of(GameRules.RULE_DO_PATROL_SPAWNING, GameRules.RULE_DOINSOMNIA))
            System.out.println("gamerule " + rule + " = " + server.getGameRules().getRule(rule));
        VillagerTrades.TRADES.forEach((profession, levels) -> {
            StringBuilder line = new StringBuilder("trades " + profession + ":");
            for (int level = 1; level <= 5; level++) line.append(" tier ").append(level).append('=').append(levels.get(level).length);
            System.out.println(line);
        });
    }
}
