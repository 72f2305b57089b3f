/*
 * Spawns a single yuudou character with JumpingMover at (1300, 250), moving at (-300, -300);
 * nothing happens if searchYuudou returns null.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.JumpingMover;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

/**
 * 直進してすぐ見失う
 */
public class JumpingShooter extends Shooter {

	public void shoot(GraphicsInfo ginfo,Stage stage) {
		ZakoChara yuudou = stage.searchYuudou();
		if (yuudou==null) return;
		yuudou.mover = JumpingMover.singleton;
		yuudou.position.x = 1300;
		yuudou.position.y = 250;
		yuudou.vector.x = -300;
		yuudou.vector.y = -300;
		yuudou.setVisible(ginfo,true);
	}
	
	public static JumpingShooter singleton = new JumpingShooter();
}
