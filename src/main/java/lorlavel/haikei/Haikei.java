/*
 * Dark building block that slides left at 500 px per second of frametime and turns inactive
 * outside a margin around the window; draw paints a 264×276 slab covered with a grid of paired
 * small dim yellow-brown windows.
 */
package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;
import lorlavel.supers.ParticleObject;

public class Haikei extends ParticleObject{

	int tate_r = 0;

	public Haikei(){
		active = false;
	}

	public void activate(double ix,double iy){
		x = ix;
		y = iy;
		this.active = true;
		// tate_r is 0–19, pushing the drawing down 0 to 190 px; the bounds check in move ignores
		// this offset.
		this.tate_r = (int)(Math.random()*20);
	}
//=====================================================
	//  壁の移動処理
	public void move(GraphicsInfo ginfo){
		x = x - (ginfo.frametime*500);
		if(x < -320 || x > 1400 || y < -64 || y > 464 ){
			active=false;
		}
	}
//=====================================================
	//  壁の描画処理
	public void draw(GraphicsInfo ginfo){
		ginfo.g.setColor(new Color(0.01f,0.01f,0.01f, 1  ));
		ginfo.g.fillRect(((int)x)        , ((int)y)+tate_r*10, 264, 276);
		for(int yoko = 0 ; yoko <= 224;yoko+=28){
			for(int tate = 8 ; tate <= 240;tate+=21){
				ginfo.g.setColor(new Color(0.2f,0.16f,0.0f,1));
				ginfo.g.fillRect(((int)x+5+yoko) , ((int)y+tate)+tate_r*10, 6, 8);
				ginfo.g.fillRect(((int)x+yoko+18), ((int)y+tate)+tate_r*10, 6, 8);
			}
		}
	}
}
