/*
 * Launches a 4 by 4 block of armored objects at a random height. Each cell appears with 70 percent
 * chance and moves left at 60 with 4 life.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_S;
import lorlavel.supers.Shooter;
import lorlavel.supers.SoukouChara;
import lorlavel.supers.Stage;

public class SoukouShooter_I extends Shooter {
	
	// 高さ
	int takasa = 0;

	/**
	 * コンストラクター
	 */
	public SoukouShooter_I() {}
	
	public void shoot(GraphicsInfo ginfo, Stage stage) {
		
		// takasa is 0 to 10 and shifts the whole block down 20 per step; e.g. takasa 3 and tate 2
		// give y = 50 + 80 + 60 = 190.
		takasa = (int)(Math.random() * 11);
		
		for (int yoko = 0; yoko < 4; yoko++){
			for (int tate = 0; tate < 4; tate++){
				if (Math.random() * 100 < 70){
					SoukouChara soukou = stage.searchSoukou();
					if (soukou == null){
						// An empty pool stops the rest of the block.
						return;
					}
					soukou.mover = StraightMover_S.singleton;
					soukou.position.x = 1300 + yoko * 40;
					soukou.position.y = 50 + tate * 40 + takasa * 20;
					soukou.vector.x = -60;
					soukou.vector.y = 0;
					soukou.life_soukou = 4;
					soukou.setVisible(ginfo, true);
				}
			}
		}
	}

    /**
     * シングルトン
     *
     */
    public static SoukouShooter_I singleton = new SoukouShooter_I();

}
