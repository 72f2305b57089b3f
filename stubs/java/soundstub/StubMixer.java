/*
 * Sound device stand-in: the mixer of StubMixerProvider, which hands out StubClip lines. It plays
 * nothing aloud; it stands where a sound card's mixer would.
 */
package soundstub;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;

public class StubMixer implements Mixer {

	static final Mixer.Info INFO = new Mixer.Info("Stub sound device", "stubs", "Clips for machines with no sound card", "1.0") { };
	private static final Line.Info CLIP_INFO = new Line.Info(Clip.class);

	public Mixer.Info getMixerInfo() { return INFO; }

	public Line.Info[] getSourceLineInfo() { return new Line.Info[] { CLIP_INFO }; }

	public Line.Info[] getTargetLineInfo() { return new Line.Info[0]; }

	public Line.Info[] getSourceLineInfo(Line.Info info) {
		return isLineSupported(info) ? getSourceLineInfo() : new Line.Info[0];
	}

	public Line.Info[] getTargetLineInfo(Line.Info info) { return new Line.Info[0]; }

	public boolean isLineSupported(Line.Info info) {
		return info.getLineClass().isAssignableFrom(Clip.class);
	}

	public Line getLine(Line.Info info) throws LineUnavailableException {
		if (!isLineSupported(info)) {
			throw new IllegalArgumentException("No line matching " + info);
		}
		return new StubClip(info instanceof DataLine.Info ? (DataLine.Info) info : new DataLine.Info(Clip.class, null));
	}

	public int getMaxLines(Line.Info info) { return isLineSupported(info) ? AudioSystem.NOT_SPECIFIED : 0; }

	public Line[] getSourceLines() { return new Line[0]; }

	public Line[] getTargetLines() { return new Line[0]; }

	public void synchronize(Line[] lines, boolean maintainSync) { throw new IllegalArgumentException("no synchronization"); }

	public void unsynchronize(Line[] lines) { throw new IllegalArgumentException("no synchronization"); }

	public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync) { return false; }

	public Line.Info getLineInfo() { return new Line.Info(Mixer.class); }

	public void open() { }

	public void close() { }

	/**
	 * Reports open at all times, even before open() or after close(), which do nothing here,
	 * whereas a real mixer reports its actual state.
	 */
	public boolean isOpen() { return true; }

	public Control[] getControls() { return new Control[0]; }

	public boolean isControlSupported(Control.Type control) { return false; }

	public Control getControl(Control.Type control) { throw new IllegalArgumentException("Unsupported control type: " + control); }

	/**
	 * Listeners are ignored, so no open or close events reach them.
	 */
	public void addLineListener(LineListener listener) { }

	public void removeLineListener(LineListener listener) { }
}
