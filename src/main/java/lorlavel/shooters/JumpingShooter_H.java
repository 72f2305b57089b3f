/*
 * Spawns a single hijumping character with JumpingMover_H at (1300, 280) with velocity (-200,
 * -400), steeper than the plain jumper; nothing happens if searchHijumping returns null.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.JumpingMover_H;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

/**
 * 直進してすぐ見失う_H(高い)
 */
public class JumpingShooter_H extends Shooter {

	public void shoot(GraphicsInfo ginfo,Stage stage) {
		ZakoChara hijumping = stage.searchHijumping();
		if (hijumping==null) return;
		hijumping.mover = JumpingMover_H.singleton;
		hijumping.position.x = 1300;
		hijumping.position.y = 280;
		hijumping.vector.x = -200;
		hijumping.vector.y = -400;
		hijumping.setVisible(ginfo,true);
	}
	
	public static JumpingShooter_H singleton = new JumpingShooter_H();
}
