/*
 * Pair of fast green markers: a 4×10 tick at x moving 700 px per second, and a 10×100 bar at x2 =
 * 1.4·x, which moves 980 px per second.
 */
package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;
import lorlavel.supers.ParticleObject;

public class Haikei_K extends ParticleObject{

	double x2 = 0;

	public Haikei_K(){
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
		x = x - (ginfo.frametime*700);
		// x2 scales from 0, so x 1000 puts the bar at 1400; only x is bounds-checked.
		x2 =  x*1.4;
		if(x < -320 || x > 1400 || y < -64 || y > 464 ){
			active=false;
		}
	}
//=====================================================
	//  背景の描画処理
	public void draw(GraphicsInfo ginfo){
		ginfo.g.setColor(new Color(0.0f,0.65f,0.0f,0.65f));
		ginfo.g.fillRect(((int)x) , ((int)y) , 4, 10);
		ginfo.g.setColor(new Color(0.0f,0.8f,0.0f,0.7f));
		ginfo.g.fillRect(((int)x2), ((int)y) + 70, 10, 100);
	}
}
