package app.lexicon

import kotlin.random.Random

// Picks the recommended word card at random: MainActivity.pickRandomSense draws the index of the
// next word from random.
class LocalRandomWordRecommendationProvider {
    val random: Random = Random.Default
}
