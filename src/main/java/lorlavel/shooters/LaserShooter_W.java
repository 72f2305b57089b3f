/*
 * Lays up to sixteen yuudou characters with StraightMover_W in a diagonal line from a random x,
 * all moving at (-1000, -2000); it stops once searchYuudou returns null.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_W;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

/**
 * 画面を横切る弾(1番右)
 */
public class LaserShooter_W extends Shooter {

	public void shoot(GraphicsInfo ginfo,Stage stage) {
		// A random multiple of 34 from 0 to 646.
		int hassya_r = (int)(Math.random()*20)*34;
		for(int yuu=0;yuu<16;yuu++) {
			ZakoChara yuudou = stage.searchYuudou();
			if (yuudou==null) return;
			yuudou.mover = StraightMover_W.singleton;
			// Steps of 16 in x and 32 in y keep the same 1:2 slope as the velocity.
			yuudou.position.x = 640+hassya_r+yuu*16;
			yuudou.position.y = 400+yuu*32;
			yuudou.vector.x = -1000;
			yuudou.vector.y = -2000;
			yuudou.setVisible(ginfo,true);
		}
	}
	
	public static LaserShooter_W singleton = new LaserShooter_W();
}
