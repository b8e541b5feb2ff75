/*
 * Empty class with no members; it shares only its simple name with the mod entry class.
 */
package com.jalrerix.modifications.compat.create.wrench;

public class ArcanaModifications {
}
