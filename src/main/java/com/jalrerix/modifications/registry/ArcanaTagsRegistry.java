/*
 * Declares no members; the class is marked deprecated.
 */
package com.jalrerix.modifications.registry;

@Deprecated(since = "File not used at the moment. This file contains the necessary code to add custom tags to the game.")
public class ArcanaTagsRegistry {
}
