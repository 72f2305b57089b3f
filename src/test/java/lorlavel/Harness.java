package lorlavel;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import lorlavel.movers.StraightMover_B;
import lorlavel.supers.BulletChara;
import lorlavel.supers.GameChara;
import lorlavel.supers.GameDisplay;
import lorlavel.supers.Stage;

/**
 * Runs MyGameDisplay as AstroShooting2nd.render does: one show of the current scene per frame,
 * drawn on a 1280x400 image, with the clock stepped by hand.
 */
public class Harness {
	public final MyGameDisplay display;
	public final GraphicsInfo ginfo = new GraphicsInfo();
	private final BufferedImage image = new BufferedImage(1280, 400, BufferedImage.TYPE_INT_RGB);

	public Harness() {
		MyGameDisplay.beep_on = 0;
		MyGameDisplay.beep_vol = 0;
		display = new MyGameDisplay();
		ginfo.currenttime = 1_000_000;
	}

	/** One frame, step ms after the last; frametime is clamped to 0.03 s as render does. */
	public void frame(long step) {
		ginfo.currenttime += step;
		ginfo.frametime = Math.min(step * 0.001, 0.03);
		Graphics2D g = image.createGraphics();
		g.setBackground(Color.black);
		g.clearRect(0, 0, 1280, 400);
		ginfo.g = g;
		display.getCurrentDisplay().show(ginfo);
		g.dispose();
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame(30);
		}
	}

	/** Space on the title for one frame, then, for a later zone, the stage the clear scene would start. */
	public void play(int stagenum) {
		ginfo.keystate[8] = true;
		frame(30);
		ginfo.keystate[8] = false;
		if (stagenum > 0) {
			display.stagenum = stagenum;
			display.stage = display.stagelist.get(stagenum);
			display.stage.init(ginfo);
		}
	}

	/** Puts a bullet of a stage's pool, standing still, on a character. */
	public BulletChara place(BulletChara bullet, GameChara on) {
		bullet.mover = StraightMover_B.singleton;
		bullet.vector.x = 0;
		bullet.vector.y = 0;
		bullet.position.x = on.position.x;
		bullet.position.y = on.position.y;
		bullet.setVisible(ginfo, true);
		return bullet;
	}

	public GameDisplay scene() {
		return display.getCurrentDisplay();
	}

	public Stage stage() {
		return display.stage;
	}

	public PlayerChara player() {
		return (PlayerChara) display.stage.getPlayer();
	}
}
