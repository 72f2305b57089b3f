/*
 * Stationary ground band: move is empty and never clears active, so once activated it stays in
 * place, and each draw fills two dark green stripes, 140 then 100 px tall, 1280 px wide from (x,
 * y).
 */
package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;
import lorlavel.supers.ParticleObject;

public class Haikei_B extends ParticleObject{

	public Haikei_B(){
		active = false;
	}

	public void activate(double ix,double iy){
		x = ix;
		y = iy;
		this.active = true;
	}
//=====================================================
	//  背景の移動処理
	public void move(GraphicsInfo ginfo){
	}
//=====================================================
	//  背景の描画処理
	public void draw(GraphicsInfo ginfo){
		ginfo.g.setColor(new Color(0.0f,0.05f,0.0f,1));
		ginfo.g.fillRect(((int)x)        , ((int)y)    , 1280,140);
		ginfo.g.setColor(new Color(0.0f,0.065f,0.0f,1));
		ginfo.g.fillRect(((int)x)        , ((int)y)+140, 1280,100);
	}
}
