/*
 * Star of a scrolling starfield. activate picks a random color and blink style, an extra
 * horizontal speed and a row. move slides the star left and pins its y to that row. draw paints a
 * 3×3 pixel whose alpha pulses with the sine of Effect.linear's result. A star stops being active
 * only when its x leaves the allowed range.
 */
package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;
import lorlavel.supers.Effect;
import lorlavel.supers.ParticleObject;

public class Haikei_H extends ParticleObject{

	int hoshi_r = 0;
	int hoshi_x = 0;
	int hoshi_y = 0;

	public Haikei_H(){
		active = false;
	}

	public void activate(double ix,double iy){
		x = ix;
		y = iy;
		this.active   = true;
		// Only the last digit of hoshi_r is used, and each of the ten styles gets 30 of its 300
		// values; hoshi_x adds 0–899 px per second of speed, and hoshi_y is a row from 0 to 399.
		this.hoshi_r = (int)(Math.random()*300);
		this.hoshi_x = (int)(Math.random()*900);
		this.hoshi_y = (int)(Math.random()*400);
	}
//=====================================================
	//  星の移動処理
	public void move(GraphicsInfo ginfo){
		// Speed is 80 + hoshi_x px per second: with hoshi_x 420 and frametime 0.02, the star moves
		// 10 px this frame.
		x = x - (ginfo.frametime*80) - ( ( ginfo.frametime*hoshi_x));
		// y is reset from hoshi_y on every move, so the iy given to activate matters only until
		// the first move, and with hoshi_y within 0–399 the y limits below never trip.
		y = hoshi_y;
		if(x < -320 || x > 1400 || y < -64 || y > 464 ){
			active=false;
		}
	}
//=====================================================
	//  星の描画処理
	public void draw(GraphicsInfo ginfo){
		// hoshi_r is never negative, so the remainder is 0–9 and one numbered case always runs.
		switch (hoshi_r % 10){
		case 0:
				// sin/2 + 0.5 maps the phase into 0–1, and the clamps keep alpha within 0.1–0.9:
				// sin 1 gives 1.0, stored as 0.9, and sin −1 gives 0, raised to 0.1, so the star
				// never fully vanishes.
				float maru_hoshi_a = (float)Effect.linear(ginfo,1000,0,Math.PI * 2);
				float tenmetu_hoshi_a = ( ( (float) Math.sin( maru_hoshi_a )) / 2.0f ) + 0.5f;
				if(tenmetu_hoshi_a > 0.9f)tenmetu_hoshi_a = 0.9f;
				if(tenmetu_hoshi_a < 0.1f)tenmetu_hoshi_a = 0.1f;
				ginfo.g.setColor(new Color(1.0f,1.0f,1.0f,tenmetu_hoshi_a ));
			    ginfo.g.fillRect(((int)x), ((int)y),3,3);
				break;
		case 1:
				float maru_hoshi_b = (float)Effect.linear(ginfo,1000,0,Math.PI * 2);
				float tenmetu_hoshi_b = ( ( (float) Math.sin( maru_hoshi_b )) / 2.0f ) + 0.5f;
				if(tenmetu_hoshi_b > 0.9f)tenmetu_hoshi_b = 0.9f;
				if(tenmetu_hoshi_b < 0.1f)tenmetu_hoshi_b = 0.1f;
				ginfo.g.setColor(new Color(1.0f,0.0f,0.0f,tenmetu_hoshi_b ));
			    ginfo.g.fillRect(((int)x), ((int)y),3,3);
		        break;
		case 2:
				float maru_hoshi_c = (float)Effect.linear(ginfo,1000,0,Math.PI * 2);
				float tenmetu_hoshi_c = ( ( (float) Math.sin( maru_hoshi_c )) / 2.0f ) + 0.5f;
				if(tenmetu_hoshi_c > 0.9f)tenmetu_hoshi_c = 0.9f;
				if(tenmetu_hoshi_c < 0.1f)tenmetu_hoshi_c = 0.1f;
				ginfo.g.setColor(new Color(0.0f,1.0f,0.0f,tenmetu_hoshi_c ));
			    ginfo.g.fillRect(((int)x), ((int)y),3,3);
		        break;
		case 3:
				float maru_hoshi_d = (float)Effect.linear(ginfo,1000,0,Math.PI * 2);
				float tenmetu_hoshi_d = ( ( (float) Math.sin( maru_hoshi_d )) / 2.0f ) + 0.5f;
				if(tenmetu_hoshi_d > 0.9f)tenmetu_hoshi_d = 0.9f;
				if(tenmetu_hoshi_d < 0.1f)tenmetu_hoshi_d = 0.1f;
				ginfo.g.setColor(new Color(0.0f,0.0f,1.0f,tenmetu_hoshi_d ));
			    ginfo.g.fillRect(((int)x), ((int)y),3,3);
		        break;
		case 4:
				// Cases 4–7 repeat the colors of cases 0–3, passing 300 instead of 1000 to
				// Effect.linear and capping alpha lower at 0.8.
				float maru_hoshi_e = (float)Effect.linear(ginfo,300,0,Math.PI * 2);
				float tenmetu_hoshi_e = ( ( (float) Math.sin( maru_hoshi_e )) / 2.0f ) + 0.5f;
				if(tenmetu_hoshi_e > 0.8f)tenmetu_hoshi_e = 0.8f;
				if(tenmetu_hoshi_e < 0.1f)tenmetu_hoshi_e = 0.1f;
				ginfo.g.setColor(new Color(1.0f,1.0f,1.0f,tenmetu_hoshi_e ));
			    ginfo.g.fillRect(((int)x), ((int)y),3,3);
				break;
		case 5:
				float maru_hoshi_f = (float)Effect.linear(ginfo,300,0,Math.PI * 2);
				float tenmetu_hoshi_f = ( ( (float) Math.sin( maru_hoshi_f )) / 2.0f ) + 0.5f;
				if(tenmetu_hoshi_f > 0.8f)tenmetu_hoshi_f = 0.8f;
				if(tenmetu_hoshi_f < 0.1f)tenmetu_hoshi_f = 0.1f;
				ginfo.g.setColor(new Color(1.0f,0.0f,0.0f,tenmetu_hoshi_f ));
			    ginfo.g.fillRect(((int)x), ((int)y),3,3);
		        break;
		case 6:
				float maru_hoshi_g = (float)Effect.linear(ginfo,300,0,Math.PI * 2);
				float tenmetu_hoshi_g = ( ( (float) Math.sin( maru_hoshi_g )) / 2.0f ) + 0.5f;
				if(tenmetu_hoshi_g > 0.8f)tenmetu_hoshi_g = 0.8f;
				if(tenmetu_hoshi_g < 0.1f)tenmetu_hoshi_g = 0.1f;
				ginfo.g.setColor(new Color(0.0f,1.0f,0.0f,tenmetu_hoshi_g ));
			    ginfo.g.fillRect(((int)x), ((int)y),3,3);
		        break;
		case 7:
				float maru_hoshi_h = (float)Effect.linear(ginfo,300,0,Math.PI * 2);
				float tenmetu_hoshi_h = ( ( (float) Math.sin( maru_hoshi_h )) / 2.0f ) + 0.5f;
				if(tenmetu_hoshi_h > 0.8f)tenmetu_hoshi_h = 0.8f;
				if(tenmetu_hoshi_h < 0.1f)tenmetu_hoshi_h = 0.1f;
				ginfo.g.setColor(new Color(0.0f,0.0f,1.0f,tenmetu_hoshi_h ));
			    ginfo.g.fillRect(((int)x), ((int)y),3,3);
		        break;
		case 8:
				// Cases 8 and 9 are white only, passing 1500 and 2000 respectively, with alpha
				// ceilings of 0.9 and 0.8.
				float maru_hoshi_i = (float)Effect.linear(ginfo,1500,0,Math.PI * 2);
				float tenmetu_hoshi_i = ( ( (float) Math.sin( maru_hoshi_i )) / 2.0f ) + 0.5f;
				if(tenmetu_hoshi_i > 0.9f)tenmetu_hoshi_i = 0.9f;
				if(tenmetu_hoshi_i < 0.1f)tenmetu_hoshi_i = 0.1f;
				ginfo.g.setColor(new Color(1.0f,1.0f,1.0f,tenmetu_hoshi_i ));
			    ginfo.g.fillRect(((int)x), ((int)y),3,3);
		        break;
		case 9:
				float maru_hoshi_j = (float)Effect.linear(ginfo,2000,0,Math.PI * 2);
				float tenmetu_hoshi_j = ( ( (float) Math.sin( maru_hoshi_j )) / 2.0f ) + 0.5f;
				if(tenmetu_hoshi_j > 0.8f)tenmetu_hoshi_j = 0.8f;
				if(tenmetu_hoshi_j < 0.1f)tenmetu_hoshi_j = 0.1f;
				ginfo.g.setColor(new Color(1.0f,1.0f,1.0f,tenmetu_hoshi_j ));
			    ginfo.g.fillRect(((int)x), ((int)y),3,3);
		        break;
		default:
			    ginfo.g.setColor(new Color(1.0f,1.0f,1.0f,0.8f));
			    ginfo.g.fillRect(((int)x), ((int)y),3,3);
		        break;
		}
	}
}
