package com.norvabex.strange.mutant.ninjaWarriorTurtle;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    public static final class permission {
        /**
         * Permission name built from this app package; the other four Manifest classes hold this
         * same string.
         */
        public static final String C2D_MESSAGE="com.norvabex.strange.mutant.ninjaWarriorTurtle.permission.C2D_MESSAGE";
    }
}
