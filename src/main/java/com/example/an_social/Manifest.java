package com.example.an_social;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    public static final class permission {
        /**
         * Names the app package, not com.example.an_social; matches the app's own constant.
         */
        public static final String C2D_MESSAGE="com.norvabex.strange.mutant.ninjaWarriorTurtle.permission.C2D_MESSAGE";
    }
}
