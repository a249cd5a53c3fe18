package rng;

/**
 * Stands for kotlin.random.XorWowRandom, whose state fields are private: a project class (not bound; it stays), used
 * only by the project's copy of its seeding code, which sets the fields itself.
 */
public final class XorShiftRandom extends kotlin.random.Random {
    public int state0;
    public int state1;
    public int state2;
    public int state3;
    public int state4;
    public int counter;

    /** XorWowRandom.nextInt() */
    @Override
    public int nextInt() {
        int t = state0;
        t = t ^ (t >>> 2);
        state0 = state1;
        state1 = state2;
        state2 = state3;
        int v0 = state4;
        state3 = v0;
        t = (t ^ (t << 1)) ^ v0 ^ (v0 << 4);
        state4 = t;
        counter += 362437;
        return t + counter;
    }

    /** XorWowRandom.nextBits(int): the upper bitCount bits of nextInt() */
    @Override
    public int nextBits(int bitCount) {
        return (nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
