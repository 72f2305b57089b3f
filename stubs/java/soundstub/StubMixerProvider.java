/*
 * Sound device stand-in: a Java Sound mixer provider for machines with no sound card. It is on
 * the class path only for the tests and the README's start command, never in the game's jar.
 */
package soundstub;

import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

public class StubMixerProvider extends MixerProvider {

	static final StubMixer MIXER = new StubMixer();

	public Mixer.Info[] getMixerInfo() {
		return new Mixer.Info[] { StubMixer.INFO };
	}

	public Mixer getMixer(Mixer.Info info) {
		if (info == null || info.equals(StubMixer.INFO)) {
			return MIXER;
		}
		throw new IllegalArgumentException("not this provider's mixer: " + info);
	}
}
