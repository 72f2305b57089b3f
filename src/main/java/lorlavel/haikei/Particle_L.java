/*
 * A green ring outline for a downed attack plane lives 22 moves; its alpha is 0.04 per remaining
 * move, so it thins as it widens.
 */
package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;

/* 次戦要素:空母:攻撃機(L)　撃墜時に広がる光の輪 */
public class Particle_L extends Particle {
		int lifetime() {
			return 22;
		}
		public void draw(GraphicsInfo ginfo) {
			if(this.life < 1) return;
			// 直径は 20 から 5 ずつ広がって 120 まで
			int size = 125 - this.life * 5;
			ginfo.g.setColor(new Color(0.0f,0.8f,0.5f, this.life * 0.04f));
			ginfo.g.drawOval((int)(this.x-size/2),(int)(this.y-size/2), size, size);
		}

}
