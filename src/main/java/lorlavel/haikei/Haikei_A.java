/*
 * Green half-ellipse outline, 525 px tall, that drifts left at 180 px per second until it leaves
 * the margins.
 */
package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;
import lorlavel.supers.ParticleObject;

public class Haikei_A extends ParticleObject{

	public Haikei_A(){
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
		x = x - (ginfo.frametime*180);
		if(x < -120 || x > 1400 || y < -32 || y > 432 ){
			active=false;
		}
	}
//=====================================================
	//  背景の描画処理
	public void draw(GraphicsInfo ginfo){
		ginfo.g.setColor(new Color(0.0f,0.8f,0.0f, 0.6f  ));
		// Width is 4× the distance from x=640, with the outer edge at x: at 740 a 400-wide ellipse
		// starts at x and its left half is drawn; at 540 it ends at x and its right half is drawn.
		if(x > 640){
			int wid_a   = ((int)(x-640))*4;
			ginfo.g.drawArc((int)x    , (int)y-0,(wid_a), 525,  90, 180 );
		}else{
			int wid_b = ((int)(x-640))*-4;
			ginfo.g.drawArc((int)x-wid_b, (int)y-0,(wid_b), 525, 270, 180 );
		}
	}
}
