/*
 * Stationary band: move does nothing, so position and active stay as activate set them, and draw
 * stacks gray strips 10, 60 and 30 px tall (100 in all) under two green lines.
 */
package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;
import lorlavel.supers.ParticleObject;

public class Haikei_D extends ParticleObject{

	public Haikei_D(){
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
		ginfo.g.setColor(new Color(0.13f,0.13f,0.13f,1));
		ginfo.g.fillRect(((int)x)        , ((int)y)     , 1280,10);
		ginfo.g.setColor(new Color(0.08f,0.08f,0.08f,1));
		ginfo.g.fillRect(((int)x)        , ((int)y)+ 10 , 1280,60);
		ginfo.g.setColor(new Color(0.18f,0.18f,0.18f,1));
		ginfo.g.fillRect(((int)x)        , ((int)y)+ 70 , 1280,30);
		ginfo.g.setColor(new Color(0.0f,0.6f,0.0f,0.6f));
		// The lines end at absolute x 1280 rather than x+1280, so they span from x to the window's
		// right edge.
		ginfo.g.drawLine(((int)x)        , ((int)y)     , 1280     , ((int)y)     );
		ginfo.g.setColor(new Color(0.0f,0.8f,0.0f,0.7f));
		ginfo.g.drawLine(((int)x)        , ((int)y)+ 70 , 1280     , ((int)y)+ 70 );
	}
}
