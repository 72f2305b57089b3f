/*
 * Launches one armored object from the right side: it takes a free one from the stage, gives it a
 * straight mover, a start point, leftward velocity and 8 life, then shows it.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_S;
import lorlavel.supers.Shooter;
import lorlavel.supers.SoukouChara;
import lorlavel.supers.Stage;

public class SoukouShooter extends Shooter{

	/**
	 * コンストラクター
	 */
	public SoukouShooter() {}
	
	public void shoot(GraphicsInfo ginfo, Stage stage) {
		SoukouChara soukou = stage.searchSoukou();
		if (soukou == null){
			return;
		}
		soukou.mover = StraightMover_S.singleton;
		soukou.position.x = 1300;
		// The height is random, from 316 up to but not including 356.
		soukou.position.y = 316 + Math.random() * 10 * 4;
		soukou.vector.x = -200;
		soukou.vector.y = 0;
		soukou.life_soukou = 8;
		soukou.setVisible(ginfo, true);
	}

    /**
     * シングルトン
     *
     */
    public static SoukouShooter singleton = new SoukouShooter();

}
