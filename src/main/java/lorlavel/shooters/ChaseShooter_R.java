/*
 * Places up to four yuudou characters with ChaseMover along y 0, each with velocity (60, 60); it
 * returns as soon as searchYuudou yields null.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.ChaseMover;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

/**
 * しつこく追いかける_R
 */
public class ChaseShooter_R extends Shooter {

	public void shoot(GraphicsInfo ginfo,Stage stage) {
		for(int yuu=0;yuu<4;yuu++) {
			ZakoChara yuudou = stage.searchYuudou();
			if (yuudou==null) return;
			yuudou.mover = ChaseMover.singleton;
			// For yuu 0 to 3 this gives x = 760, 960, 1160 and 1360.
			yuudou.position.x = 760+yuu*200;
			yuudou.position.y = 0;
			yuudou.vector.x = 60;
			yuudou.vector.y = 60;
			yuudou.setVisible(ginfo,true);
		}
	}
	
	public static ChaseShooter_R singleton = new ChaseShooter_R();
}
