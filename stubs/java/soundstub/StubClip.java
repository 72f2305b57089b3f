/*
 * Sound device stand-in: a clip like a sound card's, without the speaker. It keeps the frames it
 * is opened with, runs for their length after start(), and has a MASTER_GAIN control from -80 dB
 * (linear gain 0) to about +6.02 dB (linear gain 2).
 */
package soundstub;

import java.io.IOException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;

public class StubClip implements Clip {

	private final DataLine.Info info;
	private final Gain gain = new Gain();
	private AudioFormat format;
	private byte[] data = new byte[0];
	private boolean open;
	private boolean running;
	private long startMillis;
	private int startFrame;

	StubClip(DataLine.Info info) {
		this.info = info;
	}

	public void open(AudioFormat format, byte[] data, int offset, int bufferSize) {
		this.format = format;
		this.data = java.util.Arrays.copyOfRange(data, offset, offset + bufferSize);
		this.startFrame = 0;
		this.open = true;
	}

	public void open(AudioInputStream stream) throws IOException {
		byte[] bytes = stream.readAllBytes();
		open(stream.getFormat(), bytes, 0, bytes.length);
	}

	public void open() { open = true; }

	public void close() {
		open = false;
		running = false;
	}

	public boolean isOpen() { return open; }

	public int getFrameLength() {
		return format == null ? 0 : data.length / format.getFrameSize();
	}

	public long getMicrosecondLength() {
		return (long) (getFrameLength() * 1000000L / format.getFrameRate());
	}

	/* While running, the position follows the time since start. */
	public int getFramePosition() {
		if (!running) {
			return startFrame;
		}
		long played = (long) ((System.currentTimeMillis() - startMillis) * format.getFrameRate() / 1000);
		return (int) Math.min(getFrameLength(), startFrame + played);
	}

	public long getLongFramePosition() { return getFramePosition(); }

	public long getMicrosecondPosition() {
		return (long) (getFramePosition() * 1000000L / format.getFrameRate());
	}

	public void setFramePosition(int frames) {
		startFrame = Math.max(0, Math.min(frames, getFrameLength()));
		startMillis = System.currentTimeMillis();
	}

	public void setMicrosecondPosition(long microseconds) {
		setFramePosition((int) (microseconds * format.getFrameRate() / 1000000L));
	}

	/**
	 * Loop points are ignored here, unlike Java Sound's Clip, which records them for loop().
	 */
	public void setLoopPoints(int start, int end) { }

	/**
	 * The count is ignored and the clip plays once from its position, whereas a real Clip repeats
	 * the loop count times.
	 */
	public void loop(int count) { start(); }

	public void start() {
		if (open && !running) {
			startMillis = System.currentTimeMillis();
			running = true;
		}
	}

	public void stop() {
		startFrame = getFramePosition();
		running = false;
	}

	/* Stops once the last frame is reached. */
	public boolean isRunning() {
		if (running && getFramePosition() >= getFrameLength()) {
			startFrame = getFrameLength();
			running = false;
		}
		return running;
	}

	public boolean isActive() { return isRunning(); }

	public void drain() { }

	public void flush() { }

	public AudioFormat getFormat() { return format; }

	public int getBufferSize() { return data.length; }

	public int available() { return 0; }

	public float getLevel() { return AudioSystem.NOT_SPECIFIED; }

	public Line.Info getLineInfo() { return info; }

	public Control[] getControls() { return new Control[] { gain }; }

	public boolean isControlSupported(Control.Type control) { return FloatControl.Type.MASTER_GAIN.equals(control); }

	public Control getControl(Control.Type control) {
		if (isControlSupported(control)) {
			return gain;
		}
		throw new IllegalArgumentException("Unsupported control type: " + control);
	}

	/**
	 * Listeners are dropped, so no START or STOP LineEvents are sent, unlike a real line.
	 */
	public void addLineListener(LineListener listener) { }

	public void removeLineListener(LineListener listener) { }

	/* A value is taken through linear gain 0 to 2, so 0 (-Infinity dB) lands on -80 dB. */
	static class Gain extends FloatControl {
		Gain() {
			super(FloatControl.Type.MASTER_GAIN, -80f, (float) (20 * Math.log10(2)), 0.01f, -1, 0f, "dB");
		}

		/**
		 * Values outside -80..max are clamped here, whereas FloatControl.setValue itself throws
		 * IllegalArgumentException for them.
		 */
		public void setValue(float dB) {
			double linear = Math.min(2.0, Math.pow(10, dB / 20.0));
			super.setValue(linear <= 0.0001 ? -80f : (float) Math.min(getMaximum(), 20 * Math.log10(linear)));
		}
	}

}
