/*
 * Spawns up to ten teisatu characters with BaramakiMover at y 464, mirroring BaramakiShooter; it
 * stops early once searchTeisatu returns null.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.BaramakiMover;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

/**
 * バラ撒き_R
 */
public class BaramakiShooter_R extends Shooter {

	public void shoot(GraphicsInfo ginfo,Stage stage) {
		for(int i=0;i<10;i++) {
			ZakoChara teisatu = stage.searchTeisatu();
			if (teisatu==null) return;
			teisatu.mover = BaramakiMover.singleton;
			teisatu.position.x = 640+Math.random() * 20 * 32;
			teisatu.position.y = 464;
			teisatu.vector.x = Math.random() * 20 * 10 - 180;
			// The sign flip keeps vy in (-200, 0], so each one heads upward, while x and vx use
			// the same ranges as the top-edge version.
			teisatu.vector.y = Math.random() * 20 * 10 * -1;
			teisatu.setVisible(ginfo,true);
		}
	}
	
	public static BaramakiShooter_R singleton = new BaramakiShooter_R();
}
