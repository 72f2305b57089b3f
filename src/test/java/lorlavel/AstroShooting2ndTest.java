/*
 * Starts the real game window and checks, after 1.5 s, that the title scene is current and that
 * some pixel of a screen capture of the window is exactly Color.CYAN. It then sends a Space press
 * straight to the window's key listeners. It polls up to 100 times, 30 ms apart, until the main
 * scene with the first stage is current.
 */
package lorlavel;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** The real window, its timer and its key listener (needs a display: xvfb-run). */
class AstroShooting2ndTest {

	@Test
	void windowShowsTheTitleAndSpaceStartsZoneAlpha() throws Exception {
		AstroShooting2nd ast = new AstroShooting2nd();
		ast.start();
		Thread.sleep(1500);

		assertSame(ast.display.title, ast.display.getCurrentDisplay());
		Rectangle r = ast.mainwindow.getBounds();
		r.setLocation(ast.mainwindow.getLocationOnScreen());
		BufferedImage shot = new Robot().createScreenCapture(r);
		boolean cyan = false;
		for (int x = 0; x < shot.getWidth() && !cyan; x++) {
			for (int y = 0; y < shot.getHeight() && !cyan; y++) {
				cyan = shot.getRGB(x, y) == Color.CYAN.getRGB();
			}
		}
		assertTrue(cyan, "the title's cyan lettering is on the screen");

		// Calling the listeners directly bypasses the event queue and focus, so the press arrives
		// even if the window lacks keyboard focus.
		for (KeyListener l : ast.mainwindow.getKeyListeners()) {
			l.keyPressed(new KeyEvent(ast.mainwindow, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_SPACE, ' '));
		}
		for (int i = 0; i < 100 && ast.display.getCurrentDisplay() != ast.display.main; i++) {
			Thread.sleep(30);
		}
		assertSame(ast.display.main, ast.display.getCurrentDisplay());
		assertSame(ast.display.stagelist.get(0), ast.display.stage);
	}
}
