/*
 * A grey smoke puff lives 24 moves, swelling one pixel per move and fading at 0.025 alpha per
 * remaining move, so it starts at 0.6.
 */
package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;

/* 雷撃:キノコ雲　飛ぶものの後ろに残る煙 */
public class Particle_M extends Particle {
		int lifetime() {
			return 24;
		}
		public void draw(GraphicsInfo ginfo) {
			if(this.life < 1) return;
			// 直径は 8 から 1 ずつ膨らんで 30 まで
			int size = 31 - this.life;
			ginfo.g.setColor(new Color(0.8f,0.8f,0.8f, this.life * 0.025f));
			ginfo.g.fillOval((int)(this.x-size/2),(int)(this.y-size/2), size, size);
		}

}
