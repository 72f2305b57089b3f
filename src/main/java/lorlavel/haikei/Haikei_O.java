/*
 * Dark wall pillar that scrolls left at 250 px per second until it passes the margins; draw paints
 * one to three 64-px-wide, 320-px-tall columns side by side, each crossed by 4-px dim stripes
 * every 10 px.
 */
package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;
import lorlavel.supers.ParticleObject;

public class Haikei_O extends ParticleObject{

	int tate_r = 0;

	public Haikei_O(){
		active = false;
	}

	public void activate(double ix,double iy){
		x = ix;
		y = iy;
		this.active = true;
		// tate_r is 0–59; multiplied by 5 it shifts the pillar down 0 to 295 px, and it also
		// selects the pillar's width in draw.
		this.tate_r = (int)(Math.random()*60);
	}
//=====================================================
	//  壁の移動処理
	public void move(GraphicsInfo ginfo){
		x = x - (ginfo.frametime*250);
		if(x < -320 || x > 1400 || y < -64 || y > 464 ){
			active=false;
		}
	}
//=====================================================
	//  壁の描画処理
	public void draw(GraphicsInfo ginfo){
		// Widths by tate_r: 0–15 (16 values) give one column, 16–23 (8 values) two, and 24–59 (36
		// values) three; for example, tate_r 20 draws two columns starting 100 px below y.
		if(tate_r <= 15){
			ginfo.g.setColor(new Color(0.01f,0.01f,0.01f, 1  ));
			ginfo.g.fillRect(((int)x)        , ((int)y)+tate_r*5, 64, 320);
			// tate runs 6, 16, …, 316, giving 32 stripes, the last ending at 320.
			for(int tate = 6 ; tate <= 320;tate+=10){
					ginfo.g.setColor(new Color(0.1f,0.09f,0.0f,1));
					ginfo.g.fillRect(((int)x), ((int)y+tate)+tate_r*5, 64, 4);
			}
		}else if(tate_r >= 24){
			ginfo.g.setColor(new Color(0.01f,0.01f,0.01f, 1  ));
			ginfo.g.fillRect(((int)x)        , ((int)y)+tate_r*5, 64, 320);
			ginfo.g.fillRect(((int)x)+64     , ((int)y)+tate_r*5, 64, 320);
			ginfo.g.fillRect(((int)x)+128    , ((int)y)+tate_r*5, 64, 320);
			for(int tate = 6 ; tate <= 320;tate+=10){
					ginfo.g.setColor(new Color(0.1f,0.09f,0.0f,1));
					ginfo.g.fillRect(((int)x), ((int)y+tate)+tate_r*5, 64, 4);
					ginfo.g.fillRect(((int)x)+64, ((int)y+tate)+tate_r*5, 64, 4);
					ginfo.g.fillRect(((int)x)+128, ((int)y+tate)+tate_r*5, 64, 4);
			}
		}else{
			ginfo.g.setColor(new Color(0.01f,0.01f,0.01f, 1  ));
			ginfo.g.fillRect(((int)x)        , ((int)y)+tate_r*5, 64, 320);
			ginfo.g.fillRect(((int)x)+64     , ((int)y)+tate_r*5, 64, 320);
			for(int tate = 6 ; tate <= 320;tate+=10){
					ginfo.g.setColor(new Color(0.1f,0.09f,0.0f,1));
					ginfo.g.fillRect(((int)x), ((int)y+tate)+tate_r*5, 64, 4);
					ginfo.g.fillRect(((int)x)+64, ((int)y+tate)+tate_r*5, 64, 4);
			}
		}
	}
}
