/*
 * Data provider that fills the create:wrench_pickup block tag from compat classes of this project.
 * Each compat class supplies sets of block paths and tag paths for one namespace. addTags builds a
 * single appender and passes it, with a namespace, to two helpers. The helpers turn each path into
 * a namespaced id and append it as an optional block entry or an optional tag reference.
 */
package com.jalrerix.modifications.provider;

import com.jalrerix.modifications.ArcanaModifications;
import com.jalrerix.modifications.compat.create.wrench.Caupona;
import com.jalrerix.modifications.compat.create.wrench.Chipped;
import com.jalrerix.modifications.compat.create.wrench.CreateDeco;
import com.jalrerix.modifications.compat.create.wrench.Minecraft;
import com.jalrerix.modifications.compat.create.wrench.Neoforge;
import com.jalrerix.modifications.compat.create.wrench.Quark;
import com.jalrerix.modifications.compat.create.wrench.SophisticatedStorage;
import com.jalrerix.modifications.compat.create.wrench.Supplementaries;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Lets Create's wrench pick up the blocks in the compat lists; every entry is optional, so a missing mod
 * does not break the tag.
 */
public class ArcanaBlockTagProvider extends BlockTagsProvider {
    /**
     * Uses Create's namespace, so the generated file lands under data/create/tags/block rather
     * than under the mod's own namespace.
     */
    public static final TagKey<Block> WRENCH_PICKUP = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("create", "wrench_pickup"));

    public ArcanaBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, ArcanaModifications.MODID, existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // One appender collects every entry, so everything ends up in the same tag file.
        TagsProvider.TagAppender<Block> wrench = tag(WRENCH_PICKUP);
        // A new compat instance is created per call, so Chipped and Minecraft are each built
        // twice, once for block paths and once for tag paths.
        addItems(wrench, "caupona", new Caupona().getCauponaItems());
        addItems(wrench, "chipped", new Chipped().getChippedItems());
        addItems(wrench, "createdeco", new CreateDeco().getCreateDecoItems());
        // Minecraft here is the compat class imported from the wrench package, not the game.
        addItems(wrench, "minecraft", new Minecraft().getMinecraftItems());
        addItems(wrench, "quark", new Quark().getQuarkItems());
        addItems(wrench, "sophisticatedstorage", new SophisticatedStorage().getSophisticatedStorageItems());
        addItems(wrench, "supplementaries", new Supplementaries().getSupplementariesItems());
        addTags(wrench, "chipped", new Chipped().getChippedTags());
        addTags(wrench, "minecraft", new Minecraft().getMinecraftTags());
        // Neoforge's tag paths go under the c namespace, so for example fence_gates is written as
        // #c:fence_gates.
        addTags(wrench, "c", new Neoforge().getNeoforgeTags());
    }

    /**
     * Each path becomes namespace:path, e.g. quark with magnet gives quark:magnet. It is written
     * with required false, so the tag still loads when that block is absent.
     */
    private static void addItems(TagsProvider.TagAppender<Block> tag, String namespace, Set<String> paths) {
        paths.forEach(path -> tag.addOptional(ResourceLocation.fromNamespaceAndPath(namespace, path)));
    }

    /**
     * Same as addItems, but it appends a tag reference written with a leading #, e.g. minecraft
     * with shulker_boxes gives #minecraft:shulker_boxes.
     */
    private static void addTags(TagsProvider.TagAppender<Block> tag, String namespace, Set<String> paths) {
        paths.forEach(path -> tag.addOptionalTag(ResourceLocation.fromNamespaceAndPath(namespace, path)));
    }
}
