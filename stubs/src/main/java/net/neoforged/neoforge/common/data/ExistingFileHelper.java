// Stand-in for the host (NeoForge 21.1): only what the mod and the host stand-in call.
package net.neoforged.neoforge.common.data;

/** Checks that referenced files exist; the stand-in checks nothing. */
public class ExistingFileHelper {}
