/*
 * Returns a new LegacyRandom as a Kotlin Random on each call to createRandom.
 */
package app.random;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;

import randomimpl.LegacyRandom;

public class RandomProvider {

    @NotNull
    public Random createRandom() {
        return new LegacyRandom();
    }
}
