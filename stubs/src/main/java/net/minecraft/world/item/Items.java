// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** The vanilla items that the mod names, under their vanilla ids and of their vanilla classes. */
public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item AMETHYST_SHARD = register("amethyst_shard", new Item(new Item.Properties()));
    public static final Item ARMADILLO_SCUTE = register("armadillo_scute", new Item(new Item.Properties()));
    /**
     * A plain Item here, as are SPECTRAL_ARROW and TIPPED_ARROW; vanilla uses ArrowItem,
     * SpectralArrowItem and TippedArrowItem for these three.
     */
    public static final Item ARROW = register("arrow", new Item(new Item.Properties()));
    public static final Item BOOK = register("book", new Item(new Item.Properties()));
    /**
     * Vanilla's bow is a BowItem stacking to 1; here a plain Item stacking to 64, as are CROSSBOW,
     * FISHING_ROD, SHIELD and TRIDENT (vanilla: CrossbowItem, FishingRodItem, ShieldItem,
     * TridentItem).
     */
    public static final Item BOW = register("bow", new Item(new Item.Properties()));
    public static final Item BREEZE_ROD = register("breeze_rod", new Item(new Item.Properties()));
    public static final Item CHARCOAL = register("charcoal", new Item(new Item.Properties()));
    public static final Item CLOCK = register("clock", new Item(new Item.Properties()));
    public static final Item COAL = register("coal", new Item(new Item.Properties()));
    public static final Item COD = register("cod", new Item(new Item.Properties()));
    /**
     * A plain Item here; vanilla's compass is a CompassItem.
     */
    public static final Item COMPASS = register("compass", new Item(new Item.Properties()));
    public static final Item CROSSBOW = register("crossbow", new Item(new Item.Properties()));
    public static final Item DIAMOND = register("diamond", new Item(new Item.Properties()));
    public static final Item ECHO_SHARD = register("echo_shard", new Item(new Item.Properties()));
    public static final Item EMERALD = register("emerald", new Item(new Item.Properties()));
    /**
     * Vanilla's fire charge is a FireChargeItem.
     */
    public static final Item FIRE_CHARGE = register("fire_charge", new Item(new Item.Properties()));
    public static final Item FISHING_ROD = register("fishing_rod", new Item(new Item.Properties()));
    public static final Item FLINT = register("flint", new Item(new Item.Properties()));
    /**
     * Vanilla's ink sac is an InkSacItem.
     */
    public static final Item INK_SAC = register("ink_sac", new Item(new Item.Properties()));
    public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item IRON_NUGGET = register("iron_nugget", new Item(new Item.Properties()));
    public static final Item NAUTILUS_SHELL = register("nautilus_shell", new Item(new Item.Properties()));
    public static final Item PAPER = register("paper", new Item(new Item.Properties()));
    public static final Item PHANTOM_MEMBRANE = register("phantom_membrane", new Item(new Item.Properties()));
    public static final Item PRISMARINE_CRYSTALS = register("prismarine_crystals", new Item(new Item.Properties()));
    public static final Item PRISMARINE_SHARD = register("prismarine_shard", new Item(new Item.Properties()));
    public static final Item QUARTZ = register("quartz", new Item(new Item.Properties()));
    public static final Item SALMON = register("salmon", new Item(new Item.Properties()));
    public static final Item SHIELD = register("shield", new Item(new Item.Properties()));
    public static final Item SLIME_BALL = register("slime_ball", new Item(new Item.Properties()));
    public static final Item SPECTRAL_ARROW = register("spectral_arrow", new Item(new Item.Properties()));
    public static final Item STICK = register("stick", new Item(new Item.Properties()));
    /**
     * Vanilla's string is an ItemNameBlockItem that places tripwire; here it is a plain Item with
     * no block.
     */
    public static final Item STRING = register("string", new Item(new Item.Properties()));
    public static final Item SUGAR = register("sugar", new Item(new Item.Properties()));
    public static final Item TIPPED_ARROW = register("tipped_arrow", new Item(new Item.Properties()));
    public static final Item TRIDENT = register("trident", new Item(new Item.Properties()));
    public static final Item TROPICAL_FISH = register("tropical_fish", new Item(new Item.Properties()));
    public static final Item TURTLE_SCUTE = register("turtle_scute", new Item(new Item.Properties()));
    public static final Item WHEAT = register("wheat", new Item(new Item.Properties()));
    /**
     * Vanilla's writable book is a WritableBookItem that stacks to 1; here a plain Item stacking
     * to 64.
     */
    public static final Item WRITABLE_BOOK = register("writable_book", new Item(new Item.Properties()));
    public static final Item ENCHANTED_BOOK = register("enchanted_book", new EnchantedBookItem(new Item.Properties().stacksTo(1)));
    public static final Item BELL = registerBlock("bell");
    public static final Item BOOKSHELF = registerBlock("bookshelf");
    public static final Item CAMPFIRE = registerBlock("campfire");
    public static final Item GLASS = registerBlock("glass");
    public static final Item IRON_BARS = registerBlock("iron_bars");
    public static final Item LANTERN = registerBlock("lantern");
    public static final Item LIGHTNING_ROD = registerBlock("lightning_rod");
    public static final Item TARGET = registerBlock("target");
    public static final Item TRIPWIRE_HOOK = registerBlock("tripwire_hook");
    public static final Item WHITE_WOOL = registerBlock("white_wool");
    /**
     * Tools get no tier here, so materials differ only by id and class; vanilla's tool
     * constructors take a tier.
     */
    public static final Item WOODEN_SWORD = register("wooden_sword", new SwordItem(new Item.Properties().stacksTo(1)));
    public static final Item WOODEN_AXE = register("wooden_axe", new AxeItem(new Item.Properties().stacksTo(1)));
    public static final Item WOODEN_PICKAXE = register("wooden_pickaxe", new PickaxeItem(new Item.Properties().stacksTo(1)));
    public static final Item WOODEN_SHOVEL = register("wooden_shovel", new ShovelItem(new Item.Properties().stacksTo(1)));
    public static final Item WOODEN_HOE = register("wooden_hoe", new HoeItem(new Item.Properties().stacksTo(1)));
    public static final Item STONE_SWORD = register("stone_sword", new SwordItem(new Item.Properties().stacksTo(1)));
    public static final Item STONE_AXE = register("stone_axe", new AxeItem(new Item.Properties().stacksTo(1)));
    public static final Item STONE_PICKAXE = register("stone_pickaxe", new PickaxeItem(new Item.Properties().stacksTo(1)));
    public static final Item STONE_SHOVEL = register("stone_shovel", new ShovelItem(new Item.Properties().stacksTo(1)));
    public static final Item STONE_HOE = register("stone_hoe", new HoeItem(new Item.Properties().stacksTo(1)));
    public static final Item IRON_SWORD = register("iron_sword", new SwordItem(new Item.Properties().stacksTo(1)));
    public static final Item IRON_AXE = register("iron_axe", new AxeItem(new Item.Properties().stacksTo(1)));
    public static final Item IRON_PICKAXE = register("iron_pickaxe", new PickaxeItem(new Item.Properties().stacksTo(1)));
    public static final Item IRON_SHOVEL = register("iron_shovel", new ShovelItem(new Item.Properties().stacksTo(1)));
    public static final Item IRON_HOE = register("iron_hoe", new HoeItem(new Item.Properties().stacksTo(1)));
    public static final Item GOLDEN_SWORD = register("golden_sword", new SwordItem(new Item.Properties().stacksTo(1)));
    public static final Item GOLDEN_AXE = register("golden_axe", new AxeItem(new Item.Properties().stacksTo(1)));
    public static final Item GOLDEN_PICKAXE = register("golden_pickaxe", new PickaxeItem(new Item.Properties().stacksTo(1)));
    public static final Item GOLDEN_SHOVEL = register("golden_shovel", new ShovelItem(new Item.Properties().stacksTo(1)));
    public static final Item GOLDEN_HOE = register("golden_hoe", new HoeItem(new Item.Properties().stacksTo(1)));
    public static final Item DIAMOND_SWORD = register("diamond_sword", new SwordItem(new Item.Properties().stacksTo(1)));
    public static final Item DIAMOND_AXE = register("diamond_axe", new AxeItem(new Item.Properties().stacksTo(1)));
    public static final Item DIAMOND_PICKAXE = register("diamond_pickaxe", new PickaxeItem(new Item.Properties().stacksTo(1)));
    public static final Item DIAMOND_SHOVEL = register("diamond_shovel", new ShovelItem(new Item.Properties().stacksTo(1)));
    public static final Item DIAMOND_HOE = register("diamond_hoe", new HoeItem(new Item.Properties().stacksTo(1)));
    /**
     * No armor material is passed here, so chainmail, iron and diamond pieces differ only by id
     * and slot.
     */
    public static final Item CHAINMAIL_HELMET = register("chainmail_helmet", new ArmorItem(ArmorItem.Type.HELMET, new Item.Properties()));
    public static final Item CHAINMAIL_CHESTPLATE = register("chainmail_chestplate", new ArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final Item CHAINMAIL_LEGGINGS = register("chainmail_leggings", new ArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final Item CHAINMAIL_BOOTS = register("chainmail_boots", new ArmorItem(ArmorItem.Type.BOOTS, new Item.Properties()));
    public static final Item IRON_HELMET = register("iron_helmet", new ArmorItem(ArmorItem.Type.HELMET, new Item.Properties()));
    public static final Item IRON_CHESTPLATE = register("iron_chestplate", new ArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final Item IRON_LEGGINGS = register("iron_leggings", new ArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final Item IRON_BOOTS = register("iron_boots", new ArmorItem(ArmorItem.Type.BOOTS, new Item.Properties()));
    public static final Item DIAMOND_HELMET = register("diamond_helmet", new ArmorItem(ArmorItem.Type.HELMET, new Item.Properties()));
    public static final Item DIAMOND_CHESTPLATE = register("diamond_chestplate", new ArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final Item DIAMOND_LEGGINGS = register("diamond_leggings", new ArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final Item DIAMOND_BOOTS = register("diamond_boots", new ArmorItem(ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * A fresh plain Block per item here; vanilla takes each from its Blocks table.
     */
    private static Item registerBlock(String id) {
        Block block = new Block(BlockBehaviour.Properties.of());
        BuiltInRegistries.BLOCK.register(ResourceKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(id)), block);
        return register(id, new BlockItem(block, new Item.Properties()));
    }

    private static Item register(String id, Item item) {
        return BuiltInRegistries.ITEM.register(ResourceKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(id)), item).value();
    }
}
