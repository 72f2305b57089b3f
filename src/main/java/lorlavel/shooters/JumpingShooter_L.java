/*
 * Spawns a single lojumping character with JumpingMover_L at (1300, 220) with velocity (-400,
 * -200), flatter than the plain jumper; nothing happens if searchLojumping returns null.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.JumpingMover_L;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

/**
 * 直進してすぐ見失う_L(低い)
 */
public class JumpingShooter_L extends Shooter {

	public void shoot(GraphicsInfo ginfo,Stage stage) {
		ZakoChara lojumping = stage.searchLojumping();
		if (lojumping==null) return;
		lojumping.mover = JumpingMover_L.singleton;
		lojumping.position.x = 1300;
		lojumping.position.y = 220;
		lojumping.vector.x = -400;
		lojumping.vector.y = -200;
		lojumping.setVisible(ginfo,true);
	}
	
	public static JumpingShooter_L singleton = new JumpingShooter_L();
}
