/*
 * Drives the player ship each frame: it reads keyboard and mouse flags from GraphicsInfo, moves
 * the ship, launches shots and then draws the ship and its shield meter. Movement and firing are
 * one long chain of if blocks, each matching one exact combination of keys 0 to 8 and mouse button
 * 1. A block that fires takes an idle bullet from the stage's player bullet list through
 * searchBullet, sets its mover, start point and velocity, and makes it visible. All firing blocks
 * share the lastshooting timestamp and the shootcount and shotguncount counters, so the order of
 * the blocks and the pattern used in earlier frames both shape what fires next. After input, the
 * position is held inside a fixed box, and the meter, the label and four filled polygons are drawn
 * before control passes to GameChara.draw.
 */
package lorlavel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Polygon;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import lorlavel.movers.LaserMover_P;
import lorlavel.movers.StraightMover_B;
import lorlavel.supers.BulletChara;
import lorlavel.supers.GameChara;
import lorlavel.supers.Stage;
import lorlavel.supers.Vector2D;

/**
 * Player ship whose draw call also carries all of its input handling, so one draw call per frame
 * both moves and renders it.
 */
public class PlayerChara extends GameChara
{

    /**
     * Base speed, always multiplied by ginfo.frametime. With a frametime of 0.02 a plain key 0 to
     * 3 step is 240 * 0.02 = 4.8, a key 4 to 7 step (0.7) is 3.36, and a key 8 slow step (0.4) is
     * 1.92.
     */
    public static final double SPEED = 240.0;
    /**
     * Static, so every PlayerChara shares it. It only sets the mouse-fire interval, which must
     * exceed yuukoudan * 10: 0 allows a shot on any frame with a later time stamp, and 5 needs a
     * gap of more than 50.
     */
    public static int yuukoudan = 0;
    /**
     * Time of the last volley from any pattern. Every firing block compares against it and resets
     * it, so after one block fires, a later block in the same frame sees a gap of 0 and fails its
     * timer.
     */
    long lastshooting = 0;
    /**
     * Scan cursor kept between searchBullet calls so each search resumes where the previous hit
     * was.
     */
    int searchidx = 0;
    /**
     * Counts single shots, and its parity picks the bullet's vertical offset, so consecutive
     * single shots alternate between two rows.
     */
    int shootcount = 0;
    /**
     * Volley counter shared by the fan pattern (keys 8+0, 8+4) and the laser pattern (keys 8+6,
     * 8+7). Switching patterns carries the count over: a laser run left at 5 makes the fan first
     * wait more than 300 and reset, while a fan run left at 2 still lets the laser fire at once.
     */
    int shotguncount = 0;
    /**
     * Base shot velocity, pointing along +x. Patterns scale only x (2.5 gives 1250, 2.0 gives
     * 1000, 1.5 gives 750) and the fan adds a y spread.
     */
    Vector2D shootvec = new Vector2D(500.0, 0.0);
    /**
     * Below 1, draw skips input, the clamp and all ship drawing. Otherwise it sets the filled
     * meter width in cells as life_j - 1.
     */
    public int life_j = 0;//自機の残り耐久力
    public PlayerChara()
    {
        this.size = 1.0;
    }

    int jiki_a_x[] =
    {
        -10, -4, 12, 28, 38, -4
    };//自機は図形を四枚重ねて表現，これは一枚目
    int jiki_a_y[] =
    {
        -5, -6, -4, -1, 2, 5
    };
    /**
     * Only the polygon's vertices change later: every draw rewrites each vertex as the ship
     * position plus the matching offset from jiki_a_x and jiki_a_y, so the shape follows the ship.
     */
    Polygon jiki_a = new Polygon(jiki_a_x, jiki_a_y, 6);//一枚目

    int jiki_b_x[] =
    {
        -18, -18, -17, 4, 5, 5, 3, -16
    };//自機は図形を四枚重ねて表現，これは二枚目
    int jiki_b_y[] =
    {
        2, -3, -4, -4, -3, 2, 4, 4
    };
    Polygon jiki_b = new Polygon(jiki_b_x, jiki_b_y, 8);//以下同様
    int jiki_c_x[] =
    {
        -9, -16, -14, 3
    };
    int jiki_c_y[] =
    {
        -7, -21, -21, -7
    };
    Polygon jiki_c = new Polygon(jiki_c_x, jiki_c_y, 4);
    int jiki_d_x[] =
    {
        -4, -4, -3, 5
    };
    int jiki_d_y[] =
    {
        7, 22, 22, 7
    };
    Polygon jiki_d = new Polygon(jiki_d_x, jiki_d_y, 4);
    /**
     * Filled part of the shield meter. Only its width changes, recomputed from life_j each frame.
     */
    Rectangle2D.Double lifemeter_x = new Rectangle2D.Double(100.0, 365.0, 30.0, 25.0);
    /**
     * Single 30 by 25 outline cell, moved along x and stroked once per slot to draw the meter's
     * seven-cell frame.
     */
    Rectangle2D.Double lifemeter_y = new Rectangle2D.Double(100.0, 365.0, 30.0, 25.0);
    /**
     * Font used only for the SHIELD label.
     */
    private Font sfont = new Font("Serif", Font.BOLD, 20);

    /**
     * 自機の描画，ここで移動処理も行う．
     */
    @Override
    public GameChara draw(GraphicsInfo ginfo, Stage stage)
    {
        // With no shield left, nothing below runs: no movement, no shots, no clamp and no ship or
        // meter drawing, only the superclass draw.
        if (life_j < 1)
        {
            return super.draw(ginfo, stage);
        } else
        {
            // Mouse button 1 held puts the ship in mouse-follow mode. Keyboard blocks further down
            // still run in the same frame and can add movement.
            if (ginfo.mousestate[1])
            {
                // Moves 60% of the remaining gap each frame, independent of frametime. Example: x
                // at 100 and mouse at 200 gives 160, then 184, then 193.6, closing in without
                // overshoot.
                this.position.x = this.position.x + (MOUSE_STATE.MOUSE_X - this.position.x) * 0.6;
                this.position.y = this.position.y + (MOUSE_STATE.MOUSE_Y - this.position.y) * 0.6; //マウス位置へ追従する操作方法
                // Keeps the followed position inside x 20..1000 and y 60..350, the same box
                // enforced after all input.
                if (this.position.x < 20.0)
                {
                    this.position.x = 20.0;
                }
                if (this.position.x > 1000.0)
                {
                    this.position.x = 1000.0;
                }
                if (this.position.y < 60.0)
                {
                    this.position.y = 60.0;
                }
                if (this.position.y > 350.0)
                {
                    this.position.y = 350.0;
                }
                // Mouse fire happens only while none of keys 0 to 8 is down, so any key press
                // suppresses it and leaves the keyboard patterns in charge.
                if ((ginfo.keystate[8] == false)
                        && (ginfo.keystate[2] == false)
                        && (ginfo.keystate[3] == false)
                        && (ginfo.keystate[0] == false)
                        && (ginfo.keystate[1] == false)
                        && (ginfo.keystate[6] == false)
                        && (ginfo.keystate[7] == false)
                        && (ginfo.keystate[4] == false)
                        && (ginfo.keystate[5] == false)
                        && (ginfo.mousestate[1]))
                {

                    // The gap must exceed yuukoudan * 10, so a larger yuukoudan slows the mouse
                    // fire rate.
                    if (ginfo.currenttime - lastshooting > 0 + yuukoudan * 10)
                    {
                        // A null result means every player bullet is already visible.
                        BulletChara bullet = searchBullet(stage);
                        if (bullet == null)
                        {
                            // Returning here ends the whole frame early: the remaining movement,
                            // the final clamp, all ship and meter drawing and super.draw are
                            // skipped, and the caller receives null.
                            return null;
                        }
                        // The mover chosen here decides how the bullet travels after launch.
                        // Straight shots use this shared instance, and lasers use LaserMover_P.
                        bullet.mover = StraightMover_B.singleton;
                        if (this.position.x < 20.0)
                        {
                            this.position.x = 20.0;
                        }
                        if (this.position.x > 1000.0)
                        {
                            this.position.x = 1000.0;
                        }
                        if (this.position.y < 60.0)
                        {
                            this.position.y = 60.0;
                        }
                        if (this.position.y > 350.0)
                        {
                            this.position.y = 350.0;
                        }
                        // Single shots start 8 above the ship's centre, and even counts add 14.
                        // With y = 200, shots alternate between 206 (count even) and 192 (count
                        // odd).
                        bullet.position.x = this.position.x;
                        bullet.position.y = this.position.y - 8;
                        if (shootcount % 2 == 0)
                        {
                            bullet.position.y += 14.0;
                        }
                        // 500 * 2.5 gives 1250 along x with no vertical component, the fast
                        // single-shot speed.
                        bullet.vector.x = this.shootvec.x * 2.5;
                        bullet.vector.y = this.shootvec.y;
                        bullet.setVisible(ginfo, true);
                        // Both updates follow a successful shot only. Updating lastshooting
                        // restarts the interval, and the count advance flips the next shot's row.
                        lastshooting = ginfo.currenttime;
                        shootcount += 1;
                    }
                }
            }
            // Keys 0 to 3 move at full speed only while key 8 is up: 0 decreases x, 1 increases x,
            // 2 decreases y and 3 increases y. Key 8 combinations move through their own blocks
            // below.
            if (ginfo.keystate[0] && !ginfo.keystate[8])
            {
                this.position.x -= PlayerChara.SPEED * ginfo.frametime;
            }
            if (ginfo.keystate[1] && !ginfo.keystate[8])
            {
                this.position.x += PlayerChara.SPEED * ginfo.frametime;
            }
            if (ginfo.keystate[2] && !ginfo.keystate[8])
            {
                this.position.y -= PlayerChara.SPEED * ginfo.frametime;
            }
            if (ginfo.keystate[3] && !ginfo.keystate[8])
            {
                this.position.y += PlayerChara.SPEED * ginfo.frametime;
            }
            //斜め移动時の速度補正
            if ((ginfo.keystate[0] && ginfo.keystate[1] == false)
                    && (ginfo.keystate[2] && ginfo.keystate[3] == false))
            {
                // These four diagonal fixes are not gated by key 8. Each pulls both axes back by
                // 0.3 * SPEED, so a diagonal runs at 168 per axis and about 237.6 overall, close
                // to SPEED. Keys 0+2 (x and y both decreasing) are corrected here by adding on
                // both axes.
                this.position.x += PlayerChara.SPEED * 0.3 * ginfo.frametime;
                this.position.y += PlayerChara.SPEED * 0.3 * ginfo.frametime;
            }
            if ((ginfo.keystate[1] && ginfo.keystate[0] == false)
                    && (ginfo.keystate[2] && ginfo.keystate[3] == false))
            {
                // Keys 1+2: x was increased and y decreased, so both are pulled back toward the
                // start.
                this.position.x -= PlayerChara.SPEED * 0.3 * ginfo.frametime;
                this.position.y += PlayerChara.SPEED * 0.3 * ginfo.frametime;
            }
            if ((ginfo.keystate[2] == false)
                    && (ginfo.keystate[0])
                    && (ginfo.keystate[3] && ginfo.keystate[1] == false))
            {
                // Keys 0+3: x decreased and y increased are both pulled back.
                this.position.x += PlayerChara.SPEED * 0.3 * ginfo.frametime;
                this.position.y -= PlayerChara.SPEED * 0.3 * ginfo.frametime;
            }
            if ((ginfo.keystate[3])
                    && (ginfo.keystate[0] == false)
                    && (ginfo.keystate[2] == false)
                    && (ginfo.keystate[1]))
            {
                // Keys 1+3: both axes increased, so both are reduced.
                this.position.x -= PlayerChara.SPEED * 0.3 * ginfo.frametime;
                this.position.y -= PlayerChara.SPEED * 0.3 * ginfo.frametime;
            }
            // Key 8 alone, with no other key and no mouse, gives rapid fire: a fast single shot
            // once the gap exceeds 41, with no movement because the key 0 to 3 steps are blocked
            // while key 8 is down.
            if ((ginfo.keystate[8])
                    && (ginfo.keystate[2] == false)
                    && (ginfo.keystate[3] == false)
                    && (ginfo.keystate[0] == false)
                    && (ginfo.keystate[1] == false)
                    && (ginfo.keystate[6] == false)
                    && (ginfo.keystate[7] == false)
                    && (ginfo.keystate[4] == false)
                    && (ginfo.keystate[5] == false)
                    && (ginfo.mousestate[1] == false)
                    && (ginfo.currenttime - lastshooting > 41))
            {
                BulletChara bullet = searchBullet(stage);
                if (bullet == null)
                {
                    return null;
                }
                bullet.mover = StraightMover_B.singleton;
                bullet.position.x = this.position.x;
                bullet.position.y = this.position.y - 8;
                if (shootcount % 2 == 0)
                {
                    bullet.position.y += 14.0;
                }
                bullet.vector.x = this.shootvec.x * 2.5;
                bullet.vector.y = this.shootvec.y;
                bullet.setVisible(ginfo, true);
                lastshooting = ginfo.currenttime;
                shootcount += 1;
            }
            // From here on, each key 8 block matches one exact combination of keys 0 to 3 with the
            // mouse up. None of them checks keys 4 to 7, so those movement blocks still apply in
            // the same frame. This one is key 2 alone: a slow move with single shots.
            if ((ginfo.keystate[8])
                    && (ginfo.keystate[2])
                    && (ginfo.keystate[3] == false)
                    && (ginfo.keystate[0] == false)
                    && (ginfo.keystate[1] == false)
                    && (ginfo.mousestate[1] == false))
            {
                // Slow move at 0.4 * SPEED, 96 per unit of frametime, because the full-speed key 2
                // step was skipped while key 8 is down.
                this.position.y -= PlayerChara.SPEED * 0.4 * ginfo.frametime;
                if (ginfo.currenttime - lastshooting > 120)
                {
                    BulletChara bullet = searchBullet(stage);
                    if (bullet == null)
                    {
                        return null;
                    }
                    bullet.mover = StraightMover_B.singleton;
                    bullet.position.x = this.position.x;
                    bullet.position.y = this.position.y - 8;
                    if (shootcount % 2 == 0)
                    {
                        bullet.position.y += 14.0;
                    }
                    // Base velocity, 500 along x, slower than the 2.5x rapid fire, with an
                    // interval above 120 instead of 41.
                    bullet.vector.x = this.shootvec.x;
                    bullet.vector.y = this.shootvec.y;
                    bullet.setVisible(ginfo, true);
                    lastshooting = ginfo.currenttime;
                    shootcount += 1;
                }
            }
            // Keys 8+3: slow move toward increasing y with the same 120 single shot.
            if ((ginfo.keystate[8])
                    && (ginfo.keystate[2] == false)
                    && (ginfo.keystate[3])
                    && (ginfo.keystate[0] == false)
                    && (ginfo.keystate[1] == false)
                    && (ginfo.mousestate[1] == false))
            {
                this.position.y += PlayerChara.SPEED * 0.4 * ginfo.frametime;
                if (ginfo.currenttime - lastshooting > 120)
                {
                    BulletChara bullet = searchBullet(stage);
                    if (bullet == null)
                    {
                        return null;
                    }
                    bullet.mover = StraightMover_B.singleton;
                    bullet.position.x = this.position.x;
                    bullet.position.y = this.position.y - 8;
                    if (shootcount % 2 == 0)
                    {
                        bullet.position.y += 14.0;
                    }
                    bullet.vector.x = this.shootvec.x;
                    bullet.vector.y = this.shootvec.y;
                    bullet.setVisible(ginfo, true);
                    lastshooting = ginfo.currenttime;
                    shootcount += 1;
                }
            }
            // Keys 8+0+2: diagonal slow move with single shots.
            if ((ginfo.keystate[8])
                    && (ginfo.keystate[2])
                    && (ginfo.keystate[3] == false)
                    && (ginfo.keystate[0])
                    && (ginfo.keystate[1] == false)
                    && (ginfo.mousestate[1] == false))
            {
                // 0.3 * 2 gives 144 per axis, but the key 0+2 diagonal fix above also ran this
                // frame and added 72 back, so the net move is 72 per axis. The other three
                // diagonal blocks behave the same way.
                this.position.y -= PlayerChara.SPEED * 0.3 * ginfo.frametime * 2;
                this.position.x -= PlayerChara.SPEED * 0.3 * ginfo.frametime * 2;
                if (ginfo.currenttime - lastshooting > 120)
                {
                    BulletChara bullet = searchBullet(stage);
                    if (bullet == null)
                    {
                        return null;
                    }
                    bullet.mover = StraightMover_B.singleton;
                    bullet.position.x = this.position.x;
                    bullet.position.y = this.position.y - 8;
                    if (shootcount % 2 == 0)
                    {
                        bullet.position.y += 14.0;
                    }
                    bullet.vector.x = this.shootvec.x;
                    bullet.vector.y = this.shootvec.y;
                    bullet.setVisible(ginfo, true);
                    lastshooting = ginfo.currenttime;
                    shootcount += 1;
                }
            }
            // Keys 8+1+2: diagonal toward increasing x and decreasing y.
            if ((ginfo.keystate[8])
                    && (ginfo.keystate[2])
                    && (ginfo.keystate[3] == false)
                    && (ginfo.keystate[0] == false)
                    && (ginfo.keystate[1])
                    && (ginfo.mousestate[1] == false))
            {
                this.position.y -= PlayerChara.SPEED * 0.3 * ginfo.frametime * 2;
                this.position.x += PlayerChara.SPEED * 0.3 * ginfo.frametime * 2;
                if (ginfo.currenttime - lastshooting > 120)
                {
                    BulletChara bullet = searchBullet(stage);
                    if (bullet == null)
                    {
                        return null;
                    }
                    bullet.mover = StraightMover_B.singleton;
                    bullet.position.x = this.position.x;
                    bullet.position.y = this.position.y - 8;
                    if (shootcount % 2 == 0)
                    {
                        bullet.position.y += 14.0;
                    }
                    bullet.vector.x = this.shootvec.x;
                    bullet.vector.y = this.shootvec.y;
                    bullet.setVisible(ginfo, true);
                    lastshooting = ginfo.currenttime;
                    shootcount += 1;
                }
            }
            // Keys 8+0+3: diagonal toward decreasing x and increasing y.
            if ((ginfo.keystate[8])
                    && (ginfo.keystate[2] == false)
                    && (ginfo.keystate[3])
                    && (ginfo.keystate[0])
                    && (ginfo.keystate[1] == false)
                    && (ginfo.mousestate[1] == false))
            {
                this.position.y += PlayerChara.SPEED * 0.3 * ginfo.frametime * 2;
                this.position.x -= PlayerChara.SPEED * 0.3 * ginfo.frametime * 2;
                if (ginfo.currenttime - lastshooting > 120)
                {
                    BulletChara bullet = searchBullet(stage);
                    if (bullet == null)
                    {
                        return null;
                    }
                    bullet.mover = StraightMover_B.singleton;
                    bullet.position.x = this.position.x;
                    bullet.position.y = this.position.y - 8;
                    if (shootcount % 2 == 0)
                    {
                        bullet.position.y += 14.0;
                    }
                    bullet.vector.x = this.shootvec.x;
                    bullet.vector.y = this.shootvec.y;
                    bullet.setVisible(ginfo, true);
                    lastshooting = ginfo.currenttime;
                    shootcount += 1;
                }
            }
            // Keys 8+1+3: diagonal with both axes increasing.
            if ((ginfo.keystate[8])
                    && (ginfo.keystate[2] == false)
                    && (ginfo.keystate[3])
                    && (ginfo.keystate[0] == false)
                    && (ginfo.keystate[1])
                    && (ginfo.mousestate[1] == false))
            {
                this.position.y += PlayerChara.SPEED * 0.3 * ginfo.frametime * 2;
                this.position.x += PlayerChara.SPEED * 0.3 * ginfo.frametime * 2;
                if (ginfo.currenttime - lastshooting > 120)
                {
                    BulletChara bullet = searchBullet(stage);
                    if (bullet == null)
                    {
                        return null;
                    }
                    bullet.mover = StraightMover_B.singleton;
                    bullet.position.x = this.position.x;
                    bullet.position.y = this.position.y - 8;
                    if (shootcount % 2 == 0)
                    {
                        bullet.position.y += 14.0;
                    }
                    bullet.vector.x = this.shootvec.x;
                    bullet.vector.y = this.shootvec.y;
                    bullet.setVisible(ginfo, true);
                    lastshooting = ginfo.currenttime;
                    shootcount += 1;
                }
            }
            // Keys 8+0 alone: slow move toward decreasing x plus a five-bullet fan shot.
            if ((ginfo.keystate[8])
                    && (ginfo.keystate[2] == false)
                    && (ginfo.keystate[3] == false)
                    && (ginfo.keystate[0])
                    && (ginfo.keystate[1] == false)
                    && (ginfo.mousestate[1] == false))
            {
                //扇状の五連射，二回撃つと小休止
                this.position.x -= PlayerChara.SPEED * 0.4 * ginfo.frametime;
                // Volleys fire while shotguncount is 0 or 1, each needing a gap above 80. After
                // the second, the count is 2, and the block waits for a gap above 300, then only
                // resets the count. The next eligible frame starts a new pair, so the pattern is
                // two volleys, a pause, then two more.
                if (shotguncount > 1)
                {
                    if (ginfo.currenttime - lastshooting > 300)
                    {
                        shotguncount = 0;
                    }
                } else if (ginfo.currenttime - lastshooting > 80)
                {
                    // If the bullets run out partway, the earlier bullets of this volley are
                    // already visible, while lastshooting and shotguncount stay unchanged because
                    // the method returns first.
                    for (int d = 0; d < 5; d++)
                    {
                        BulletChara bullet = searchBullet(stage);
                        if (bullet == null)
                        {
                            return null;
                        }
                        bullet.mover = StraightMover_B.singleton;
                        bullet.position.x = this.position.x + 10;
                        bullet.position.y = this.position.y;
                        bullet.vector.x = this.shootvec.x * 2.0;
                        // The spread for d = 0..4 adds -50, -25, 0, 25, 50 to the y velocity while
                        // x stays at 1000, giving five bullets fanned around the straight line.
                        bullet.vector.y = this.shootvec.y + (-50 + d * 25);
                        bullet.setVisible(ginfo, true);

                    }

                    lastshooting = ginfo.currenttime;
                    shotguncount += 1;
                }
            }
            // Keys 8+1 alone: slow move toward increasing x plus a horizontal row of six shots.
            if ((ginfo.keystate[8])
                    && (ginfo.keystate[2] == false)
                    && (ginfo.keystate[3] == false)
                    && (ginfo.keystate[0] == false)
                    && (ginfo.keystate[1])
                    && (ginfo.mousestate[1] == false))
            {
                //横一列に六発
                this.position.x += PlayerChara.SPEED * 0.4 * ginfo.frametime;
                // Fires a row each time the gap exceeds 300. It touches neither shootcount nor
                // shotguncount, so it never affects the alternating rows or the fan and laser
                // pauses.
                if (ginfo.currenttime - lastshooting > 300)
                {
                    for (int d = 0; d < 6; d++)
                    {
                        BulletChara bullet = searchBullet(stage);
                        if (bullet == null)
                        {
                            return null;
                        }
                        bullet.mover = StraightMover_B.singleton;
                        bullet.position.x = this.position.x + 34 - d * 18;
                        bullet.position.y = this.position.y + 1;
                        bullet.vector.x = this.shootvec.x * 2.0;
                        bullet.vector.y = this.shootvec.y;
                        bullet.setVisible(ginfo, true);

                    }

                    lastshooting = ginfo.currenttime;
                }
            }
            // Keys 8+2+3 with neither 0 nor 1: the opposing keys give no movement, only the 120
            // single shot.
            if ((ginfo.keystate[8])
                    && (ginfo.keystate[2])
                    && (ginfo.keystate[3])
                    && (ginfo.keystate[0] == false)
                    && (ginfo.keystate[1] == false)
                    && (ginfo.mousestate[1] == false)
                    && (ginfo.currenttime - lastshooting > 120))
            {
                BulletChara bullet = searchBullet(stage);
                if (bullet == null)
                {
                    return null;
                }
                bullet.mover = StraightMover_B.singleton;
                bullet.position.x = this.position.x;
                bullet.position.y = this.position.y - 8;
                if (shootcount % 2 == 0)
                {
                    bullet.position.y += 14.0;
                }
                bullet.vector.x = this.shootvec.x;
                bullet.vector.y = this.shootvec.y;
                bullet.setVisible(ginfo, true);
                lastshooting = ginfo.currenttime;
                shootcount += 1;
            }
            // Keys 8+0+1 with neither 2 nor 3: likewise a stationary single shot.
            if ((ginfo.keystate[8])
                    && (ginfo.keystate[2] == false)
                    && (ginfo.keystate[3] == false)
                    && (ginfo.keystate[0])
                    && (ginfo.keystate[1])
                    && (ginfo.mousestate[1] == false)
                    && (ginfo.currenttime - lastshooting > 120))
            {
                BulletChara bullet = searchBullet(stage);
                if (bullet == null)
                {
                    return null;
                }
                bullet.mover = StraightMover_B.singleton;
                bullet.position.x = this.position.x;
                bullet.position.y = this.position.y - 8;
                if (shootcount % 2 == 0)
                {
                    bullet.position.y += 14.0;
                }
                bullet.vector.x = this.shootvec.x;
                bullet.vector.y = this.shootvec.y;
                bullet.setVisible(ginfo, true);
                lastshooting = ginfo.currenttime;
                shootcount += 1;
            }
            // Keys 8+0+1+2: the horizontal keys cancel, leaving a slow move toward decreasing y
            // with single shots.
            if ((ginfo.keystate[8])
                    && (ginfo.keystate[2])
                    && (ginfo.keystate[3] == false)
                    && (ginfo.keystate[0])
                    && (ginfo.keystate[1])
                    && (ginfo.mousestate[1] == false))
            {
                this.position.y -= PlayerChara.SPEED * 0.4 * ginfo.frametime;
                if (ginfo.currenttime - lastshooting > 120)
                {
                    BulletChara bullet = searchBullet(stage);
                    if (bullet == null)
                    {
                        return null;
                    }
                    bullet.mover = StraightMover_B.singleton;
                    bullet.position.x = this.position.x;
                    bullet.position.y = this.position.y - 8;
                    if (shootcount % 2 == 0)
                    {
                        bullet.position.y += 14.0;
                    }
                    bullet.vector.x = this.shootvec.x;
                    bullet.vector.y = this.shootvec.y;
                    bullet.setVisible(ginfo, true);
                    lastshooting = ginfo.currenttime;
                    shootcount += 1;
                }
            }
            // Keys 8+0+1+3: slow move toward increasing y with single shots.
            if ((ginfo.keystate[8])
                    && (ginfo.keystate[2] == false)
                    && (ginfo.keystate[3])
                    && (ginfo.keystate[0])
                    && (ginfo.keystate[1])
                    && (ginfo.mousestate[1] == false))
            {
                this.position.y += PlayerChara.SPEED * 0.4 * ginfo.frametime;
                if (ginfo.currenttime - lastshooting > 120)
                {
                    BulletChara bullet = searchBullet(stage);
                    if (bullet == null)
                    {
                        return null;
                    }
                    bullet.mover = StraightMover_B.singleton;
                    bullet.position.x = this.position.x;
                    bullet.position.y = this.position.y - 8;
                    if (shootcount % 2 == 0)
                    {
                        bullet.position.y += 14.0;
                    }
                    bullet.vector.x = this.shootvec.x;
                    bullet.vector.y = this.shootvec.y;
                    bullet.setVisible(ginfo, true);
                    lastshooting = ginfo.currenttime;
                    shootcount += 1;
                }
            }
            // Keys 8+0+2+3: the vertical keys cancel, leaving a slow move toward decreasing x.
            if ((ginfo.keystate[8])
                    && (ginfo.keystate[2])
                    && (ginfo.keystate[3])
                    && (ginfo.keystate[0])
                    && (ginfo.keystate[1] == false)
                    && (ginfo.mousestate[1] == false))
            {
                this.position.x -= PlayerChara.SPEED * 0.4 * ginfo.frametime;
                if (ginfo.currenttime - lastshooting > 120)
                {
                    BulletChara bullet = searchBullet(stage);
                    if (bullet == null)
                    {
                        return null;
                    }
                    bullet.mover = StraightMover_B.singleton;
                    bullet.position.x = this.position.x;
                    bullet.position.y = this.position.y - 8;
                    if (shootcount % 2 == 0)
                    {
                        bullet.position.y += 14.0;
                    }
                    bullet.vector.x = this.shootvec.x;
                    bullet.vector.y = this.shootvec.y;
                    bullet.setVisible(ginfo, true);
                    lastshooting = ginfo.currenttime;
                    shootcount += 1;
                }
            }
            // Keys 8+1+2+3: slow move toward increasing x with single shots.
            if ((ginfo.keystate[8])
                    && (ginfo.keystate[2])
                    && (ginfo.keystate[3])
                    && (ginfo.keystate[0] == false)
                    && (ginfo.keystate[1])
                    && (ginfo.mousestate[1] == false))
            {
                this.position.x += PlayerChara.SPEED * 0.4 * ginfo.frametime;
                if (ginfo.currenttime - lastshooting > 120)
                {
                    BulletChara bullet = searchBullet(stage);
                    if (bullet == null)
                    {
                        return null;
                    }
                    bullet.mover = StraightMover_B.singleton;
                    bullet.position.x = this.position.x;
                    bullet.position.y = this.position.y - 8;
                    if (shootcount % 2 == 0)
                    {
                        bullet.position.y += 14.0;
                    }
                    bullet.vector.x = this.shootvec.x;
                    bullet.vector.y = this.shootvec.y;
                    bullet.setVisible(ginfo, true);
                    lastshooting = ginfo.currenttime;
                    shootcount += 1;
                }
            }
            // All of keys 0 to 3 with key 8: no movement, single shots only.
            if ((ginfo.keystate[8])
                    && (ginfo.keystate[2])
                    && (ginfo.keystate[3])
                    && (ginfo.keystate[0])
                    && (ginfo.keystate[1])
                    && (ginfo.mousestate[1] == false)
                    && (ginfo.currenttime - lastshooting > 120))
            {
                BulletChara bullet = searchBullet(stage);
                if (bullet == null)
                {
                    return null;
                }
                bullet.mover = StraightMover_B.singleton;
                bullet.position.x = this.position.x;
                bullet.position.y = this.position.y - 8;
                if (shootcount % 2 == 0)
                {
                    bullet.position.y += 14.0;
                }
                bullet.vector.x = this.shootvec.x;
                bullet.vector.y = this.shootvec.y;
                bullet.setVisible(ginfo, true);
                lastshooting = ginfo.currenttime;
                shootcount += 1;
            }
            // Keys 4 to 7 move at 0.7 * SPEED (168 per unit of frametime) whether or not key 8 is
            // held. Each of these first four blocks needs its key to be the only one of the four
            // held.
            if (ginfo.keystate[4] && ginfo.keystate[5] == false && ginfo.keystate[6] == false && ginfo.keystate[7] == false)
            {
                this.position.x -= PlayerChara.SPEED * 0.7 * ginfo.frametime;
            }
            if (ginfo.keystate[5] && ginfo.keystate[4] == false && ginfo.keystate[6] == false && ginfo.keystate[7] == false)
            {
                this.position.x += PlayerChara.SPEED * 0.7 * ginfo.frametime;
            }
            if (ginfo.keystate[6] && ginfo.keystate[4] == false && ginfo.keystate[7] == false && ginfo.keystate[5] == false)
            {
                this.position.y -= PlayerChara.SPEED * 0.7 * ginfo.frametime;
            }
            if (ginfo.keystate[7] && ginfo.keystate[4] == false && ginfo.keystate[6] == false && ginfo.keystate[5] == false)
            {
                this.position.y += PlayerChara.SPEED * 0.7 * ginfo.frametime;
            }
            // For the pairs 4+6, 5+6, 4+7 and 5+7, only y changes, so these combinations move
            // vertically and never diagonally. The pairs 4+5 and 6+7 match no block and do not
            // move.
            if (ginfo.keystate[4] && ginfo.keystate[5] == false && ginfo.keystate[6] && ginfo.keystate[7] == false)
            {
                this.position.y -= PlayerChara.SPEED * 0.7 * ginfo.frametime;
            }
            if (ginfo.keystate[5] && ginfo.keystate[4] == false && ginfo.keystate[6] && ginfo.keystate[7] == false)
            {
                this.position.y -= PlayerChara.SPEED * 0.7 * ginfo.frametime;
            }
            if (ginfo.keystate[6] == false && ginfo.keystate[4] && ginfo.keystate[7] && ginfo.keystate[5] == false)
            {
                this.position.y += PlayerChara.SPEED * 0.7 * ginfo.frametime;
            }
            if (ginfo.keystate[7] && ginfo.keystate[4] == false && ginfo.keystate[6] == false && ginfo.keystate[5])
            {
                this.position.y += PlayerChara.SPEED * 0.7 * ginfo.frametime;
            }
            ////////////////////////////////////////////////////////////////////////////
            //レーザー二本の連射，21回を超えると小休止
            if ((ginfo.keystate[8])
                    && (ginfo.keystate[6])
                    && (ginfo.keystate[7] == false)
                    && (ginfo.keystate[4] == false)
                    && (ginfo.keystate[5] == false)
                    && (ginfo.mousestate[1] == false))
            {
                // Keys 8+6 alone among 4 to 7: a twin laser. Volleys fire while the count is 20 or
                // less, each needing a gap above 20. The count reaches 21 after the 21st volley,
                // and then the block waits for a gap above 500 before resetting. Key 6 also moves
                // the ship through the block above.
                if (shotguncount > 20)
                {
                    if (ginfo.currenttime - lastshooting > 500)
                    {
                        shotguncount = 0;
                    }
                } else if (ginfo.currenttime - lastshooting > 20)
                {
                    // Same partial-volley rule as the fan: if the bullets run out, the counters
                    // are not advanced.
                    for (int d = 0; d < 2; d++)
                    {
                        BulletChara bullet = searchBullet(stage);
                        if (bullet == null)
                        {
                            return null;
                        }
                        bullet.mover = LaserMover_P.singleton;
                        // The two lasers start at x + 6 and x - 12, one behind the other on the
                        // same line, and travel at 750 along x.
                        bullet.position.x = (position.x + 6) - d * 18;
                        bullet.position.y = this.position.y + 1;
                        bullet.vector.x = this.shootvec.x * 1.5;
                        bullet.vector.y = this.shootvec.y;
                        bullet.setVisible(ginfo, true);

                    }

                    lastshooting = ginfo.currenttime;
                    shotguncount += 1;
                }
            }
////////////////////////////////////////////////////////////////////////////
            if ((ginfo.keystate[8])
                    && (ginfo.keystate[6] == false)
                    && (ginfo.keystate[7])
                    && (ginfo.keystate[4] == false)
                    && (ginfo.keystate[5] == false)
                    && (ginfo.mousestate[1] == false))
            {
                // Keys 8+7 alone: the identical laser pattern and counter, with key 7 moving the
                // ship toward increasing y.
                if (shotguncount > 20)
                {
                    if (ginfo.currenttime - lastshooting > 500)
                    {
                        shotguncount = 0;
                    }
                } else if (ginfo.currenttime - lastshooting > 20)
                {
                    for (int d = 0; d < 2; d++)
                    {
                        BulletChara bullet = searchBullet(stage);
                        if (bullet == null)
                        {
                            return null;
                        }
                        bullet.mover = LaserMover_P.singleton;
                        bullet.position.x = (position.x + 6) - d * 18;
                        bullet.position.y = this.position.y + 1;
                        bullet.vector.x = this.shootvec.x * 1.5;
                        bullet.vector.y = this.shootvec.y;
                        bullet.setVisible(ginfo, true);

                    }

                    lastshooting = ginfo.currenttime;
                    shotguncount += 1;
                }
            }

////////////////////////////////////////////////////////////////////////////
            if ((ginfo.keystate[8])
                    && (ginfo.keystate[6] == false)
                    && (ginfo.keystate[7] == false)
                    && (ginfo.keystate[4] == false)
                    && (ginfo.keystate[5])
                    && (ginfo.mousestate[1] == false)
                    && (ginfo.currenttime - lastshooting > 42))
            {
                // Keys 8+5 alone: rapid fast single shots, gated at 42 instead of 41, while key 5
                // moves the ship toward increasing x.
                BulletChara bullet = searchBullet(stage);
                if (bullet == null)
                {
                    return null;
                }
                bullet.mover = StraightMover_B.singleton;
                bullet.position.x = this.position.x;
                bullet.position.y = this.position.y - 8;
                if (shootcount % 2 == 0)
                {
                    bullet.position.y += 14.0;
                }
                bullet.vector.x = this.shootvec.x * 2.5;
                bullet.vector.y = this.shootvec.y;
                bullet.setVisible(ginfo, true);
                lastshooting = ginfo.currenttime;
                shootcount += 1;
            }
////////////////////////////////////////////////////////////////////////////
            if ((ginfo.keystate[8])
                    && (ginfo.keystate[6] == false)
                    && (ginfo.keystate[7] == false)
                    && (ginfo.keystate[4] == true)
                    && (ginfo.keystate[5] == false)
                    && (ginfo.mousestate[1] == false))
            {
                // Keys 8+4 alone: the same two-volley fan as keys 8+0, sharing shotguncount with
                // the lasers. Key 4 adds its own move toward decreasing x.
                if (shotguncount > 1)
                {
                    if (ginfo.currenttime - lastshooting > 300)
                    {
                        shotguncount = 0;
                    }
                } else if (ginfo.currenttime - lastshooting > 80)
                {
                    for (int d = 0; d < 5; d++)
                    {
                        BulletChara bullet = searchBullet(stage);
                        if (bullet == null)
                        {
                            return null;
                        }
                        bullet.mover = StraightMover_B.singleton;
                        bullet.position.x = this.position.x + 10;
                        bullet.position.y = this.position.y;
                        bullet.vector.x = this.shootvec.x * 2.0;
                        bullet.vector.y = this.shootvec.y + (-50 + d * 25);
                        bullet.setVisible(ginfo, true);

                    }

                    lastshooting = ginfo.currenttime;
                    shotguncount += 1;
                }
            }

        }

        //位置の微調整
        if (this.position.x < 20.0)
        {
            // All the keyboard steps above run unclamped, so this final clamp is what keeps the
            // ship in x 20..1000 and y 60..350 before drawing.
            this.position.x = 20.0;
        }
        if (this.position.x > 1000.0)
        {
            this.position.x = 1000.0;
        }
        if (this.position.y < 60.0)
        {
            this.position.y = 60.0;
        }
        if (this.position.y > 350.0)
        {
            this.position.y = 350.0;
        }
//自機の描画
        ginfo.g.setColor(Color.BLUE);
        // The fill covers life_j - 1 cells of 30: life_j 4 gives 90 (three cells) and life_j 1
        // gives 0. With 7 frame cells, the bar fills the frame at life_j 8.
        lifemeter_x.width = 30 * life_j - 30;
        ginfo.g.fill(lifemeter_x);
        ginfo.g.setColor(Color.GRAY);
        // Strokes seven outline cells at x = 100, 130, ..., 280, drawn after the fill so the frame
        // sits on top of the blue bar.
        for (int w = 0; w < 7; w++)
        {
            lifemeter_y.x = 100 + w * 30;
            ginfo.g.draw(lifemeter_y);
        }
        ginfo.g.setFont(sfont);
        ginfo.g.setColor(new Color(0.0f, 0.2f, 1.0f, 1.0f));
        // The label sits left of the meter on the same band of y.
        ginfo.g.drawString("SHIELD", 19, 384);
        ginfo.g.setColor(Color.WHITE);
        // Each vertex becomes the position plus its offset, truncated to int. Polygons a, c and d
        // are filled white.
        for (int poly_j = 0; poly_j < 6; poly_j++)
        {
            jiki_a.xpoints[poly_j] = (int) (position.x + jiki_a_x[poly_j]);
            jiki_a.ypoints[poly_j] = (int) (position.y + jiki_a_y[poly_j]);
        }
        ginfo.g.fill(jiki_a);

        for (int poly_j = 0; poly_j < 4; poly_j++)
        {
            jiki_c.xpoints[poly_j] = (int) (position.x + jiki_c_x[poly_j]);
            jiki_c.ypoints[poly_j] = (int) (position.y + jiki_c_y[poly_j]);
        }
        ginfo.g.fill(jiki_c);

        for (int poly_j = 0; poly_j < 4; poly_j++)
        {
            jiki_d.xpoints[poly_j] = (int) (position.x + jiki_d_x[poly_j]);
            jiki_d.ypoints[poly_j] = (int) (position.y + jiki_d_y[poly_j]);
        }
        ginfo.g.fill(jiki_d);
        // Polygon b is filled last in a lighter blue, so it lies on top of the white parts where
        // they overlap.
        ginfo.g.setColor(new Color(0.0f, 0.5f, 1.0f, 1.0f));
        for (int poly_j = 0; poly_j < 8; poly_j++)
        {
            jiki_b.xpoints[poly_j] = (int) (position.x + jiki_b_x[poly_j]);
            jiki_b.ypoints[poly_j] = (int) (position.y + jiki_b_y[poly_j]);
        }
        ginfo.g.fill(jiki_b);
        // Passes the same ginfo and stage to the superclass draw and returns its result.
        return super.draw(ginfo, stage);
    }

    /**
     * Returns the first invisible bullet at or after searchidx and leaves searchidx pointing at
     * it. The next call only steps past it because the caller sets that bullet visible. searchidx
     * persists between calls, so scanning resumes where the last hit was. On reaching the end of
     * the list it rewinds to 0 and searches once more from the start, so null means every bullet
     * is in use. An empty list always gives null.
     */
    public BulletChara searchBullet(Stage stage)
    {
        // The stage's player bullet list, reused as a pool. Bullets are never created here, only
        // picked when invisible.
        ArrayList<BulletChara> bullets_j = stage.getBullets_J();
        int m = bullets_j.size();
        // Remembers the starting point so that only a search that began past 0 earns one restart
        // from the front.
        int from = searchidx;
        while (searchidx < m)
        {
            if (!bullets_j.get(searchidx).visible)
            {
                return bullets_j.get(searchidx);
            }
            searchidx++;
        }
        searchidx = 0;
        // The restart call has from = 0, so it cannot restart again. Example: with 8 bullets,
        // searchidx 5 and bullets 5 to 7 visible, the first pass fails, the cursor rewinds, and
        // the second pass scans 0 to 7 and returns the first idle one or null.
        return from > 0 ? searchBullet(stage) : null;
    }
}
