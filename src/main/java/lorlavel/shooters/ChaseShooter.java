/*
 * Places up to eight yuudou characters with ChaseMover along y 400, 200 apart, each with velocity
 * (60, 60); it stops once searchYuudou returns null.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.ChaseMover;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

/**
 * しつこく追いかける_L
 */
public class ChaseShooter extends Shooter {

	public void shoot(GraphicsInfo ginfo,Stage stage) {
		for(int yuu=0;yuu<8;yuu++) {
			ZakoChara yuudou = stage.searchYuudou();
			if (yuudou==null) return;
			yuudou.mover = ChaseMover.singleton;
			// For yuu 0 to 7 this gives x = -64, 136, … up to 1336.
			yuudou.position.x = -64+yuu*200;
			yuudou.position.y = 400;
			yuudou.vector.x = 60;
			yuudou.vector.y = 60;
			yuudou.setVisible(ginfo,true);
		}
	}
	
	public static ChaseShooter singleton = new ChaseShooter();
}
