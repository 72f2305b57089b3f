/*
 * Spawns up to ten teisatu characters from the stage's pool just above the top edge, each handed
 * BaramakiMover with a random start and velocity; it stops early once searchTeisatu returns null.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.BaramakiMover;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

/**
 * バラ撒き
 */
public class BaramakiShooter extends Shooter {

	public void shoot(GraphicsInfo ginfo,Stage stage) {
		for(int i=0;i<10;i++) {
			ZakoChara teisatu = stage.searchTeisatu();
			if (teisatu==null) return;
			teisatu.mover = BaramakiMover.singleton;
			// x falls in [640, 1280), vx in [-180, 20) and vy in [0, 200), so most start drifting
			// left and downward.
			teisatu.position.x = 640+Math.random() * 20 * 32;
			teisatu.position.y = -32;
			teisatu.vector.x = Math.random() * 20 * 10 - 180;
			teisatu.vector.y = Math.random() * 20 * 10;
			teisatu.setVisible(ginfo,true);
		}
	}
	
	public static BaramakiShooter singleton = new BaramakiShooter();
}
