package mobile.visuals.digitalt.lotust.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.SurfaceHolder;

import java.util.Random;

import mobile.visuals.digitalt.lotust.utilities.RandomLibrary;
import mobile.visuals.digitalt.lotust.utilities.TrigLookupTable;

/**
 * Drawing thread for the wallpaper. Each frame adds a filled band of the curve to an offscreen
 * bitmap, which is then copied to the surface. Most fields are static and so shared by every
 * instance.
 */
public class LiveWallpaperPainting extends Thread {

	private int radie1;
	private static int T;
	private static int N;
	private static int pulse;
	private static int newAngle;
	private static int count;
	private static int incr;
	private static int maxR;
	private static int maxG;
	private static int maxB;
	private static int minR;
	private static int minG;
	private static int minB;
	private static int maxNumberOfValuesInLoop;// the highest value of i in with
												// cos(i) and sin(i) is decided
												// by
	private static int size;// maxNumberOfValuesInLoop/incr;
	private Random rand;
	public static int pulseIncr;
	private int newPulse;
	public static int centerX;// the center of the sreen x
	public static int centerY;// the center of the screen y

	private static int radieAdjuster;// higher -> bigger curve
	public static int ColorIncr;
	public static int pattern;

	public static int colorMode = 3;

	public static int speed;// higher speed -> slower curve, value in milliseconds
	public static int alfa = 255;
	// PALETTES
	private Paint mLinePaint2;
	private static int rRelative;
	private static int gRelative;
	private static int bRelative;

	// counter limits deciding when to switch to the next color seed
	private static int colorChange1;
	int colorChange2;
	int colorChange3;
	int colorChange4;
	public static int color;
	// when operating on the color components, these fix size arrays are used
	// where they are instanciated only once to prevent constant creation and
	// destruction of them
	int[] colorC;// used in statological methods for changing current
	private int[] colorValues;// used in dynamic methods for passing colour
								// arrays around
	Path path;
	ColorCreaterSmooth colorCreaterSmooth;
	boolean firstTime = true;

	/**
	 * The flag is set before notify so a thread woken from wait() sees it on its next check.
	 */
	public void pausePainting() {
		wait = true;
		synchronized (this) {
			this.notify();
		}
	}

	public void resumePainting() {
		wait = false;
		synchronized (this) {
			this.notify();
		}
	}

	/**
	 * The loop ends after the current pass. notify wakes a paused thread so it can exit.
	 */
	public void stopPainting() {
		run = false;
		synchronized (this) {
			this.notify();
		}
	}

	/**
	 * sets limits for how high and how low rgb values that are generated when
	 * calculated a new random color, given certain a base colour.
	 * 
	 * @param r
	 *            current red comp -max
	 * @param g
	 *            current green comp -max
	 * @param b
	 *            current blue comp -max
	 * @param rP
	 *            relative red -min
	 * @param gP
	 *            relative green -min
	 * @param bP
	 *            relative blue -min
	 * 
	 *            sets absolute min limits for color components and send a reset
	 *            message to the color creater.
	 */
	private void setMinimumColorRange(int r, int g, int b, int rP, int gP,
			int bP) {
		// Example: r = 234 and rP = 72 give 234 * 72 / 100 = 168. Integer division rounds down,
		// and rP 100 makes the minimum equal the maximum.
		minR = (rP * r) / 100;
		minG = (gP * g) / 100;
		minB = (bP * b) / 100;
		// send new color rules to color creater
		colorCreaterSmooth.reset(r, g, b, minR, minG, minB);

	}

	public void run() {
		run = true;
		Canvas c = null;

		while (run) {

			try {
				synchronized (surfaceHolder) {
					if (c != null) {
						// The canvas from the previous pass, already posted, is pointed at the
						// offscreen bitmap, so each frame draws on top of the earlier ones. The
						// screen only gets a copy of that bitmap after the next lockCanvas. On the
						// first pass c is null, so nothing is drawn until a canvas has been locked
						// and measured.
						c.setBitmap(bitmap);

						final long start = System.currentTimeMillis();
						doDraw(c);
						final long diff = System.currentTimeMillis() - start;
						// This pads each frame to speed milliseconds. With speed 0, or a draw
						// slower than speed, there is no sleep. An interrupt only cuts the pause
						// short.
						if (diff < speed) {
							try {
								sleep(speed - diff);
							} catch (InterruptedException e) {
							}
						}
					}
					try {
						c = surfaceHolder.lockCanvas(null);
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					}

					// The real surface size is read from the first locked canvas. setSurfaceSize
					// clears firstTimeC so the next lock measures again, and the draw after each
					// measurement rebuilds the centre and bitmap at that size.
					if (firstTimeC && c != null) {
						realWidth = c.getWidth();
						realHeight = c.getHeight();
						firstTimeC = false;
						firstTime = true;
					}
					if (c != null && bitmap != null && mLinePaint2 != null) {
						c.drawBitmap(bitmap, 0, 0, mLinePaint2);
					}
				}
			} finally {
				if (c != null) {
					try {
						surfaceHolder.unlockCanvasAndPost(c);
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					}
				}
			}
			synchronized (this) {
				// The thread blocks after posting the frame until pausePainting, resumePainting,
				// stopPainting or setSurfaceSize calls notify. The constructor starts with wait
				// true, so a started thread posts one frame and then waits for resumePainting. A
				// stop that came during the frame ends the loop here instead.
				if (wait && run) {
					try {
						wait();
					} catch (Exception e) {
					}
				}
			}
		}

	}

	public LiveWallpaperPainting(SurfaceHolder surfaceHolder, Context context) {

		// Order matters. Defaults come first because initialize passes ColorIncr to the colour
		// creator. initialize must create the arrays and rand before startUp picks a palette.
		this.surfaceHolder = surfaceHolder;
		this.wait = true;
		// set defaults if nesessary
		setDefaultValues();

		// initialize variables
		initialize();
		// set first pattern and color scheme
		startUp();

	}

	/**
	 * This drops the arrays, palette and paint so they can be reclaimed. paint uses
	 * colorCreaterSmooth without a null check, so call this only after the drawing loop has ended.
	 */
	public void garbageCollect() {

		rand = null;
		colorCreaterSmooth.garbageCollect();
		colorCreaterSmooth = null;

		xs = null;
		ys = null;
		xsold = null;
		ysold = null;
		tempX = null;
		tempY = null;
		color1 = null;
		color2 = null;
		color3 = null;
		color4 = null;
		color5 = null;
		colorC = null;
		path = null;
		xsoldest = null;
		ysoldest = null;
		mLinePaint2 = null;

	}

	int realWidth;
	int realHeight;

	int pieceSizeMax = 36;
	private static int lotusChooser = -1;
	private static int paintCount;
	private static int numberOfpieces;
	private static int pieceSize;
	boolean first = true;
	boolean change = false;
	int numberOfColors;
	boolean fillWhite = false;
	private long enlargedMax;
	int mixedChooserLimit = 6;
	boolean paintPoly = true;
	int rgbRel = 37;
	int cScheme = -1;
	boolean compl = true;
	boolean firstTimeC = true;
	float factor = 1;
	private static int fifthColorChooser;
	int forthColorChooser;
	int thirdColorChooser;
	int secondColorChooser;
	int firstColorChooser;

	private void createCurveComplicated() {
		// This gives 0 to 10 and is used only when pattern is 0.
		lotusChooser = (int) (Math.random() * 11);

		numberOfpieces = 12;

		// Patterns 1 to 9, 11 and 12 fix one of the eleven sets. Any other pattern keeps the
		// previous T and N and uses 12 pieces.
		switch (pattern) {
		case 0: {
			switch (lotusChooser) {

			case 0:
				T = 10;
				N = 13;
				numberOfpieces = 32;
				break;
			case 1:
				T = 13;
				N = 25;
				numberOfpieces = 36;
				break;
			case 2:
				T = 8;
				N = 26;
				numberOfpieces = 28;
				break;
			case 3:
				T = 7;
				N = 12;
				numberOfpieces = 36;
				break;
			case 4:
				T = 5;
				N = 12;
				numberOfpieces = 36;
				break;
			case 5:
				T = 7;
				N = 23;
				numberOfpieces = 32;
				break;
			case 6:
				T = 11;
				N = 21;
				numberOfpieces = 32;
				break;
			case 7:
				T = 15;
				N = 23;
				numberOfpieces = 32;
				break;
			case 8:
				T = 12;
				N = 22;
				numberOfpieces = 36;
				break;
			case 9:
				T = 9;
				N = 19;
				numberOfpieces = 36;
				break;
			case 10:
				T = 9;
				N = 16;
				numberOfpieces = 36;
				break;

			}
		}

			break;
		case 1: {

			T = 10;
			N = 13;
			numberOfpieces = 32;
		}
			break;
		case 2: {

			T = 13;
			N = 25;
			numberOfpieces = 36;
		}
			break;
		case 3: {

			T = 8;
			N = 26;
			numberOfpieces = 28;
		}
			break;
		case 4: {

			T = 7;
			N = 12;
			numberOfpieces = 36;
		}
			break;
		case 5: {

			T = 5;
			N = 12;
			numberOfpieces = 36;
		}
			break;
		case 6: {

			T = 7;
			N = 23;
			numberOfpieces = 32;
		}
			break;
		case 7: {

			T = 11;
			N = 21;
			numberOfpieces = 32;
		}
			break;
		case 8: {

			T = 15;
			N = 23;
			numberOfpieces = 32;
		}
			break;
		case 9: {

			T = 12;
			N = 22;
			numberOfpieces = 36;
		}
			break;
		case 11: {

			T = 9;
			N = 19;
			numberOfpieces = 36;
		}
			break;
		case 12: {

			T = 9;
			N = 16;
			numberOfpieces = 36;
		}
			break;

		}

		// Examples with size 968: 32 pieces give 30 points each, 36 give 26, 28 give 34, and the
		// default 12 gives 80, more than the 72 slots of tempX and tempY.
		pieceSize = size / numberOfpieces;

	}

	public void randomizeColors() {

		maxR = RandomLibrary.Intervall(rand, 0, 200) + 55;
		maxG = RandomLibrary.Intervall(rand, 0, 200) + 55;
		maxB = RandomLibrary.Intervall(rand, 0, 200) + 55;
		rRelative = RandomLibrary.Intervall(rand, 0, 70) + 30;
		gRelative = RandomLibrary.Intervall(rand, 0, 70) + 30;
		bRelative = RandomLibrary.Intervall(rand, 0, 70) + 30;

		// Example: maxR 155 with rRelative 50 gives minR 77.
		minR = (rRelative * maxR) / 100;
		minG = (gRelative * maxG) / 100;
		minB = (bRelative * maxB) / 100;
		// reset rgb values in color creater when they change
		try {
			colorCreaterSmooth.reset(maxR, maxG, maxB, minR, minG, minB);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * this method sets the color seeds in the color creater, that is the base
	 * for the new color to be created.
	 */
	private void setColorSeeds() {

		// random colours now and then
		if (colorMode == 0) {
			// Colour mode 0 has no seed sequence. Only draws below 100 replace the limits, through
			// randomizeColors.
			int randNr = RandomLibrary.Intervall(rand, 0, 1000);// makes it less
																// frequent
			if (randNr < 100) {

				randomizeColors();

			}

		} else {

			// set color1 as seed
			if (colorMode == 2 || colorMode == 9 || colorMode == 11
					|| colorMode == 12 || colorMode == 13 || colorMode == 14
					|| colorMode == 15 || colorMode == 16 || colorMode == 17
					|| colorMode == 18 || colorMode == 19
					|| (colorMode == 3 && mixedChooser < mixedChooserLimit)) {
				// optimized colors

				if (count <= colorChange1) {
					// set red, green and blue together with the relative r, g
					// and b variables
					// to set limits for a colour creater
					setMinimumColorRange(color1[0], color1[1], color1[2], rRel1,
							gRel1, bRel1);
				} else
				// set color2 as seed
				if (count > colorChange1 && count < colorChange2) {
					// set red, green and blue together with the relative r, g
					// and b variables
					// to set limits for a colour creater
					setMinimumColorRange(color2[0], color2[1], color2[2], rRel2,
							gRel2, bRel2);
				} else
				// set color3 as seed
				if (count > colorChange2 && count < colorChange3) {
					// set red, green and blue together with the relative r, g
					// and b variables
					// to set limits for a colour creater
					setMinimumColorRange(color3[0], color3[1], color3[2], rRel3,
							gRel3, bRel3);
				} else
				// set color4 as seed
				if (count > colorChange3 && count < colorChange4) {
					// set red, green and blue together with the relative r, g
					// and b variables
					// to set limits for a colour creater
					setMinimumColorRange(color4[0], color4[1], color4[2], rRel4,
							gRel4, bRel4);
				} else
				// set color5 as seed
				if (count >= colorChange4) {
					// set red, green and blue together with the relative r, g
					// and b variables
					// to set limits for a colour creater
					setMinimumColorRange(color5[0], color5[1], color5[2], rRel5,
							gRel5, bRel5);
				}
			} else
			// statological colors
			if (colorMode == 1 || colorMode == 4 || colorMode == 5
					|| colorMode == 6 || colorMode == 7 || colorMode == 8
					|| (colorMode == 3 && mixedChooser >= mixedChooserLimit)) {

				// The seed follows count: color1 up to colorChange1, then color2, color3 and
				// color4, and color5 from colorChange4 on. When count equals colorChange2 or
				// colorChange3 no branch matches, and the previous rules stay for that frame. In
				// this branch each channel's minimum is rgbRel percent of the seed, the same
				// percentage for all three channels.
				if (count <= colorChange1) {
					// set red, green and blue together with the relative r, g
					// and b variables
					// to set limits for a colour creater
					setMinimumColorRange(color1[0], color1[1], color1[2], rgbRel,
							rgbRel, rgbRel);
				} else
				// set color2 as seed
				if (count > colorChange1 && count < colorChange2) {
					// set red, green and blue together with the relative r, g
					// and b variables
					// to set limits for a colour creater
					setMinimumColorRange(color2[0], color2[1], color2[2], rgbRel,
							rgbRel, rgbRel);
				} else
				// set color3 as seed
				if (count > colorChange2 && count < colorChange3) {
					// set red, green and blue together with the relative r, g
					// and b variables
					// to set limits for a colour creater
					setMinimumColorRange(color3[0], color3[1], color3[2], rgbRel,
							rgbRel, rgbRel);
				} else
				// set color4 as seed
				if (count > colorChange3 && count < colorChange4) {
					// set red, green and blue together with the relative r, g
					// and b variables
					// to set limits for a colour creater
					setMinimumColorRange(color4[0], color4[1], color4[2], rgbRel,
							rgbRel, rgbRel);
				} else
				// set color5 as seed
				if (count >= colorChange4) {
					// set red, green and blue together with the relative r, g
					// and b variables
					// to set limits for a colour creater
					setMinimumColorRange(color5[0], color5[1], color5[2], rgbRel,
							rgbRel, rgbRel);
				}

			}

		}
	}

	private void chooseColorMode() {
		// colorMode 0 and 10 have no case here, so the palette and factor stay as they were.
		// factor only takes effect when setColorChangeLimits runs.
		switch (colorMode) {
		case 1:
			shiningColors();
			factor = 1.05f;
			break;
		case 2:
			optimizedColors();

			break;

		case 3:
			// This gives 0 to 10. Values below mixedChooserLimit (6) use the fixed palettes and
			// the other five use the shining ones. setColorSeeds reads the same value to choose
			// between per-channel and uniform minimums.
			mixedChooser = (int) ((Math.random() * 110) / 10);

			if (mixedChooser < mixedChooserLimit) {
				optimizedColors();

			} else {
				shiningColors();
				factor = 1.05f;
			}

			break;

		case 4:
			brightColors();
			factor = 1.05f;
			break;
		case 5:
			blueColors();
			factor = 1.05f;
			break;
		case 6:
			greenColors();
			factor = 1.05f;
			break;
		case 7:
			yellowColors();
			factor = 1.05f;
			break;
		case 8:
			redColors();
			factor = 1.05f;
			break;

		case 9:
			fixedColor1();
			factor = 1.0f;
			break;
		case 11:
			fixedColor2();
			factor = 1.0f;
			break;
		case 12:

			purplegreenandyellow();
			factor = 1.1f;

			break;

		case 13:

			fixedColor4();
			factor = 1.0f;
			break;

		case 14:

			bBlueyellowandred();
			factor = 1.05f;

			break;
		case 15:

			bBlueyellowandred2();
			factor = 1.05f;

			break;

		case 16:

			fixedColor7();
			factor = 1.0f;
			break;

		case 17:

			cyanoredandgreen();
			factor = 0.95f;
			break;

		case 18:

			greenmagentaandgreen();
			factor = 0.95f;
			break;

		case 19:

			yellowpurpleandblue();
			factor = 1.2f;
			break;

		}

	}

	private void fifthColorChooser() {
		fifthColorChooser = RandomLibrary.Intervall(rand, 0, numberOfColors);

		if (fifthColorChooser == forthColorChooser)
			fifthColorChooser();
	}

	private void forthColorChooser() {
		forthColorChooser = RandomLibrary.Intervall(rand, 0, numberOfColors);

		if (forthColorChooser == thirdColorChooser
				|| forthColorChooser == fifthColorChooser)
			forthColorChooser();
	}

	private void thirdColorChooser() {
		thirdColorChooser = RandomLibrary.Intervall(rand, 0, numberOfColors);

		if (thirdColorChooser == secondColorChooser
				|| thirdColorChooser == forthColorChooser)
			thirdColorChooser();
	}

	/**
	 * The value is redrawn until it differs from its neighbours in the chain. The later choosers
	 * it is compared with still hold values from the previous palette, so the five need not all
	 * differ. Each retry adds a recursive call.
	 */
	private void secondColorChooser() {
		secondColorChooser = RandomLibrary.Intervall(rand, 0, numberOfColors);

		if (secondColorChooser == firstColorChooser
				|| secondColorChooser == thirdColorChooser)
			secondColorChooser();
	}

	/**
	 * Choices outside 1 to 5 leave colorC unchanged, so the colour copied is the previous one.
	 */
	private void chooseOneColorForShining(int choice) {
		switch (choice) {
		case 1:
			colorC[0] = 255;
			colorC[1] = 0;
			colorC[2] = 0;
			break;
		case 2:
			colorC[0] = 0;
			colorC[1] = 0;
			colorC[2] = 255;
			break;
		case 3:
			// purple
			colorC[0] = 214;
			colorC[1] = 12;
			colorC[2] = 244;
			break;
		case 4:
			colorC[0] = 255;
			colorC[1] = 255;
			colorC[2] = 50;
			break;
		case 5:
			colorC[0] = 255;
			colorC[1] = 255;
			colorC[2] = 0;
			break;
		}
	}

	private void chooseBrightColors(int choice) {
		switch (choice) {
		case 1:
			colorC[0] = 255;
			colorC[1] = 200;
			colorC[2] = 200;
			break;
		case 2:
			colorC[0] = 200;
			colorC[1] = 255;
			colorC[2] = 200;
			break;
		case 3:
			colorC[0] = 200;
			colorC[1] = 200;
			colorC[2] = 255;
			break;
		case 4:
			colorC[0] = 255;
			colorC[1] = 255;
			colorC[2] = 200;
			break;
		case 5:
			colorC[0] = 200;
			colorC[1] = 255;
			colorC[2] = 255;
			break;
		}
	}

	private void chooseblueColors(int choice) {
		switch (choice) {
		case 1:
			colorC[0] = 17;
			colorC[1] = 17;
			colorC[2] = 243;
			break;

		case 2:
			colorC[0] = 17;
			colorC[1] = 175;
			colorC[2] = 243;
			break;

		case 3:
			colorC[0] = 87;
			colorC[1] = 0;
			colorC[2] = 227;
			break;

		case 4:
			colorC[0] = 108;
			colorC[1] = 129;
			colorC[2] = 232;
			break;

		case 5:
			colorC[0] = 14;
			colorC[1] = 30;
			colorC[2] = 109;
			break;
		}
	}

	private void choosegreenColors(int choice) {
		switch (choice) {
		case 1:
			colorC[0] = 0;
			colorC[1] = 255;
			colorC[2] = 0;
			break;

		case 2:
			colorC[0] = 90;
			colorC[1] = 205;
			colorC[2] = 0;
			break;

		case 3:
			colorC[0] = 0;
			colorC[1] = 205;
			colorC[2] = 90;
			break;

		case 4:
			colorC[0] = 0;
			colorC[1] = 155;
			colorC[2] = 0;
			break;

		case 5:
			colorC[0] = 150;
			colorC[1] = 255;
			colorC[2] = 150;
			break;
		}
	}

	private void chooseyellowColors(int choice) {
		switch (choice) {
		case 1:
			colorC[0] = 255;
			colorC[1] = 255;
			colorC[2] = 0;
			break;

		case 2:
			colorC[0] = 255;
			colorC[1] = 255;
			colorC[2] = 100;
			break;

		case 3:
			colorC[0] = 255;
			colorC[1] = 255;
			colorC[2] = 50;
			break;

		case 4:
			colorC[0] = 245;
			colorC[1] = 255;
			colorC[2] = 25;
			break;

		case 5:
			colorC[0] = 255;
			colorC[1] = 245;
			colorC[2] = 25;
			break;
		}
	}

	private void chooseredColors(int choice) {
		switch (choice) {
		case 1:
			colorC[0] = 255;
			colorC[1] = 0;
			colorC[2] = 0;
			break;

		case 2:
			colorC[0] = 255;
			colorC[1] = 50;
			colorC[2] = 0;
			break;

		case 3:
			colorC[0] = 255;
			colorC[1] = 0;
			colorC[2] = 50;
			break;

		case 4:
			colorC[0] = 155;
			colorC[1] = 0;
			colorC[2] = 0;
			break;

		case 5:
			colorC[0] = 255;
			colorC[1] = 150;
			colorC[2] = 150;
			break;
		}
	}

	private void fixedColor1() {
		color1[0] = 234;
		color1[1] = 7;
		color1[2] = 50;
		rRel1 = 72;
		gRel1 = 64;
		bRel1 = 85;

		color2[0] = 234;
		color2[1] = 7;
		color2[2] = 50;
		rRel2 = 72;
		gRel2 = 64;
		bRel2 = 85;

		color3[0] = 224;
		color3[1] = 234;
		color3[2] = 50;
		rRel3 = 72;
		gRel3 = 64;
		bRel3 = 85;

		color4[0] = 224;
		color4[1] = 234;
		color4[2] = 50;
		rRel4 = 72;
		gRel4 = 64;
		bRel4 = 85;

		color5[0] = 93;
		color5[1] = 39;
		color5[2] = 181;
		rRel5 = 7;
		gRel5 = 3;
		bRel5 = 1;

	}

	private void fixedColor2() {
		color1[0] = 234;
		color1[1] = 7;
		color1[2] = 50;
		rRel1 = 72;
		gRel1 = 64;
		bRel1 = 85;

		color2[0] = 234;
		color2[1] = 7;
		color2[2] = 50;
		rRel2 = 72;
		gRel2 = 64;
		bRel2 = 85;

		color3[0] = 224;
		color3[1] = 234;
		color3[2] = 50;
		rRel3 = 72;
		gRel3 = 64;
		bRel3 = 85;

		color4[0] = 224;
		color4[1] = 234;
		color4[2] = 50;
		rRel4 = 72;
		gRel4 = 64;
		bRel4 = 85;

		color5[0] = 93;
		color5[1] = 39;
		color5[2] = 181;
		rRel5 = 87;
		gRel5 = 83;
		bRel5 = 81;

	}

	private void purplegreenandyellow() {

		color2[0] = 136;
		color2[1] = 151;
		color2[2] = 198;
		rRel2 = 39;
		gRel2 = 73;
		bRel2 = 38;

		color3[0] = 201;
		color3[1] = 31;
		color3[2] = 224;
		rRel3 = 8;
		gRel3 = 77;
		bRel3 = 15;

		color1[0] = 136;
		color1[1] = 151;
		color1[2] = 198;
		rRel1 = 39;
		gRel1 = 73;
		bRel1 = 38;

		color4[0] = 164;
		color4[1] = 207;
		color4[2] = 174;
		rRel4 = 52;
		gRel4 = 26;
		bRel4 = 46;

		color5[0] = 199;
		color5[1] = 207;
		color5[2] = 58;
		rRel5 = 89;
		gRel5 = 60;
		bRel5 = 78;

	}

	private void fixedColor4() {

		color2[0] = 158;
		color2[1] = 92;
		color2[2] = 241;
		rRel2 = 35;
		gRel2 = 63;
		bRel2 = 18;

		color3[0] = 151;
		color3[1] = 101;
		color3[2] = 150;
		rRel3 = 67;
		gRel3 = 70;
		bRel3 = 22;

		color1[0] = 158;
		color1[1] = 92;
		color1[2] = 241;
		rRel1 = 35;
		gRel1 = 63;
		bRel1 = 18;

		color4[0] = 57;
		color4[1] = 250;
		color4[2] = 89;
		rRel4 = 81;
		gRel4 = 70;
		bRel4 = 39;

		color5[0] = 143;
		color5[1] = 125;
		color5[2] = 246;
		rRel5 = 63;
		gRel5 = 5;
		bRel5 = 71;

	}

	private void bBlueyellowandred() {
		color1[0] = 45;
		color1[1] = 0;
		color1[2] = 255;
		rRel1 = 72;
		gRel1 = 64;
		bRel1 = 85;

		color2[0] = 45;
		color2[1] = 0;
		color2[2] = 255;
		rRel2 = 72;
		gRel2 = 64;
		bRel2 = 85;

		color3[0] = 225;
		color3[1] = 228;
		color3[2] = 0;
		rRel3 = 72;
		gRel3 = 64;
		bRel3 = 85;

		color4[0] = 225;
		color4[1] = 228;
		color4[2] = 0;
		rRel4 = 72;
		gRel4 = 64;
		bRel4 = 85;

		// red out
		color5[0] = 225;
		color5[1] = 0;
		color5[2] = 0;
		rRel5 = 97;
		gRel5 = 93;
		bRel5 = 91;
	}

	private void bBlueyellowandred2() {
		color1[0] = 45;
		color1[1] = 0;
		color1[2] = 255;
		rRel1 = 72;
		gRel1 = 64;
		bRel1 = 85;

		color2[0] = 45;
		color2[1] = 0;
		color2[2] = 255;
		rRel2 = 72;
		gRel2 = 64;
		bRel2 = 85;

		color3[0] = 225;
		color3[1] = 228;
		color3[2] = 0;
		rRel3 = 72;
		gRel3 = 64;
		bRel3 = 85;

		color4[0] = 225;
		color4[1] = 228;
		color4[2] = 0;
		rRel4 = 72;
		gRel4 = 64;
		bRel4 = 85;

		// red out
		color5[0] = 225;
		color5[1] = 0;
		color5[2] = 0;
		rRel5 = 97;
		gRel5 = 93;
		bRel5 = 91;
	}

	private void fixedColor7() {

		color1[0] = 126;
		color1[1] = 139;
		color1[2] = 96;
		rRel1 = 93;
		gRel1 = 47;
		bRel1 = 98;

		color2[0] = 126;
		color2[1] = 139;
		color2[2] = 96;
		rRel2 = 93;
		gRel2 = 47;
		bRel2 = 98;

		color3[0] = 90;
		color3[1] = 152;
		color3[2] = 143;
		rRel3 = 64;
		gRel3 = 52;
		bRel3 = 67;

		color4[0] = 161;
		color4[1] = 190;
		color4[2] = 117;
		rRel4 = 55;
		gRel4 = 83;
		bRel4 = 61;

		color5[0] = 207;
		color5[1] = 91;
		color5[2] = 252;
		rRel5 = 32;
		gRel5 = 49;
		bRel5 = 88;

	}

	private void cyanoredandgreen() {
		color1[0] = 102;
		color1[1] = 146;
		color1[2] = 188;
		rRel1 = 50;
		gRel1 = 54;
		bRel1 = 91;

		color2[0] = 102;
		color2[1] = 146;
		color2[2] = 188;
		rRel2 = 50;
		gRel2 = 54;
		bRel2 = 91;

		color3[0] = 226;
		color3[1] = 208;
		color3[2] = 119;
		rRel3 = 49;
		gRel3 = 33;
		bRel3 = 33;

		color4[0] = 232;
		color4[1] = 72;
		color4[2] = 175;
		rRel4 = 42;
		gRel4 = 30;
		bRel4 = 39;

		color5[0] = 140;
		color5[1] = 238;
		color5[2] = 218;
		rRel5 = 88;
		gRel5 = 51;
		bRel5 = 31;

	}

	private void greenmagentaandgreen() {

		color1[0] = 99;
		color1[1] = 184;
		color1[2] = 195;
		rRel1 = 33;
		gRel1 = 44;
		bRel1 = 37;

		color2[0] = 99;
		color2[1] = 184;
		color2[2] = 195;
		rRel2 = 33;
		gRel2 = 44;
		bRel2 = 37;

		color3[0] = 71;
		color3[1] = 211;
		color3[2] = 196;
		rRel3 = 62;
		gRel3 = 48;
		bRel3 = 45;

		color4[0] = 239;
		color4[1] = 88;
		color4[2] = 193;
		rRel4 = 84;
		gRel4 = 84;
		bRel4 = 43;

		color5[0] = 156;
		color5[1] = 247;
		color5[2] = 154;
		rRel5 = 52;
		gRel5 = 73;
		bRel5 = 71;

	}

	private void yellowpurpleandblue() {

		color2[0] = 105;
		color2[1] = 126;
		color2[2] = 56;
		rRel2 = 4;
		gRel2 = 22;
		bRel2 = 34;

		color3[0] = 176;
		color3[1] = 82;
		color3[2] = 199;
		rRel3 = 51;
		gRel3 = 98;
		bRel3 = 30;

		color1[0] = 105;
		color1[1] = 126;
		color1[2] = 56;
		rRel1 = 4;
		gRel1 = 22;
		bRel1 = 34;

		color4[0] = 189;
		color4[1] = 184;
		color4[2] = 94;
		rRel4 = 85;
		gRel4 = 85;
		bRel4 = 33;

		color5[0] = 80;
		color5[1] = 171;
		color5[2] = 243;
		rRel5 = 61;
		gRel5 = 39;
		bRel5 = 70;

	}

	private void optimizedColors() {
		// Schemes 0 to 9 select the same palettes as colour modes 9 and 11 to 19. A result of 10
		// matches no case and keeps the previous palette and factor.
		cScheme = RandomLibrary.Intervall(rand, 0, 100) / 10;

		switch (cScheme) {
		case 0:

			fixedColor1();
			factor = 1.0f;
			break;

		case 1:

			fixedColor2();
			factor = 1.0f;
			break;

		case 2:

			purplegreenandyellow();
			factor = 1.1f;
			break;

		case 3:

			fixedColor4();
			factor = 1.0f;
			break;

		case 4:

			bBlueyellowandred();
			factor = 1.05f;

			break;

		case 5:

			bBlueyellowandred2();
			factor = 1.05f;

			break;

		case 6:

			fixedColor7();
			factor = 1.0f;
			break;

		case 7:

			cyanoredandgreen();
			factor = 0.95f;
			break;

		case 8:

			greenmagentaandgreen();
			factor = 0.95f;
			break;

		case 9:

			yellowpurpleandblue();
			factor = 1.2f;
			break;
		}

		// The limits are recomputed here because each palette sets its own factor.
		setColorChangeLimits();

	}

	void shiningColors() {

		// rgbRel becomes the uniform minimum percentage that setColorSeeds applies to these
		// palettes.
		rgbRel = RandomLibrary.Intervall(rand, 0, 25) + 60;

		cScheme = 100;

		firstColorChooser = RandomLibrary.Intervall(rand, 0, numberOfColors);

		secondColorChooser();

		thirdColorChooser();

		forthColorChooser();

		fifthColorChooser();

		chooseOneColorForShining(firstColorChooser);
		color1[0] = colorC[0];
		color1[1] = colorC[1];
		color1[2] = colorC[2];

		chooseOneColorForShining(secondColorChooser);
		color2[0] = colorC[0];
		color2[1] = colorC[1];
		color2[2] = colorC[2];

		chooseOneColorForShining(thirdColorChooser);
		color3[0] = colorC[0];
		color3[1] = colorC[1];
		color3[2] = colorC[2];

		chooseOneColorForShining(forthColorChooser);
		color4[0] = colorC[0];
		color4[1] = colorC[1];
		color4[2] = colorC[2];

		chooseOneColorForShining(fifthColorChooser);
		color5[0] = colorC[0];
		color5[1] = colorC[1];
		color5[2] = colorC[2];

	}

	void brightColors() {
		rgbRel = RandomLibrary.Intervall(rand, 0, 25) + 60;

		firstColorChooser = RandomLibrary.Intervall(rand, 0, numberOfColors);

		secondColorChooser();

		thirdColorChooser();

		forthColorChooser();

		fifthColorChooser();

		chooseBrightColors(firstColorChooser);
		color1[0] = colorC[0];
		color1[1] = colorC[1];
		color1[2] = colorC[2];

		chooseBrightColors(secondColorChooser);
		color2[0] = colorC[0];
		color2[1] = colorC[1];
		color2[2] = colorC[2];

		chooseBrightColors(thirdColorChooser);
		color3[0] = colorC[0];
		color3[1] = colorC[1];
		color3[2] = colorC[2];

		chooseBrightColors(forthColorChooser);
		color4[0] = colorC[0];
		color4[1] = colorC[1];
		color4[2] = colorC[2];

		chooseBrightColors(fifthColorChooser);
		color5[0] = colorC[0];
		color5[1] = colorC[1];
		color5[2] = colorC[2];

	}

	private void blueColors() {
		rgbRel = RandomLibrary.Intervall(rand, 0, 25) + 60;

		firstColorChooser = RandomLibrary.Intervall(rand, 0, numberOfColors);

		secondColorChooser();

		thirdColorChooser();

		forthColorChooser();

		fifthColorChooser();

		chooseblueColors(firstColorChooser);
		color1[0] = colorC[0];
		color1[1] = colorC[1];
		color1[2] = colorC[2];

		chooseblueColors(secondColorChooser);
		color2[0] = colorC[0];
		color2[1] = colorC[1];
		color2[2] = colorC[2];

		chooseblueColors(thirdColorChooser);
		color3[0] = colorC[0];
		color3[1] = colorC[1];
		color3[2] = colorC[2];

		chooseblueColors(forthColorChooser);
		color4[0] = colorC[0];
		color4[1] = colorC[1];
		color4[2] = colorC[2];

		chooseblueColors(fifthColorChooser);
		color5[0] = colorC[0];
		color5[1] = colorC[1];
		color5[2] = colorC[2];

	}

	private void greenColors() {
		rgbRel = RandomLibrary.Intervall(rand, 0, 25) + 60;

		firstColorChooser = RandomLibrary.Intervall(rand, 0, numberOfColors);

		secondColorChooser();

		thirdColorChooser();

		forthColorChooser();

		fifthColorChooser();

		choosegreenColors(firstColorChooser);
		color1[0] = colorC[0];
		color1[1] = colorC[1];
		color1[2] = colorC[2];

		choosegreenColors(secondColorChooser);
		color2[0] = colorC[0];
		color2[1] = colorC[1];
		color2[2] = colorC[2];

		choosegreenColors(thirdColorChooser);
		color3[0] = colorC[0];
		color3[1] = colorC[1];
		color3[2] = colorC[2];

		choosegreenColors(forthColorChooser);
		color4[0] = colorC[0];
		color4[1] = colorC[1];
		color4[2] = colorC[2];

		choosegreenColors(fifthColorChooser);
		color5[0] = colorC[0];
		color5[1] = colorC[1];
		color5[2] = colorC[2];

	}

	private void yellowColors() {
		rgbRel = RandomLibrary.Intervall(rand, 0, 25) + 60;

		firstColorChooser = RandomLibrary.Intervall(rand, 0, numberOfColors);

		secondColorChooser();

		thirdColorChooser();

		forthColorChooser();

		fifthColorChooser();

		chooseyellowColors(firstColorChooser);
		color1[0] = colorC[0];
		color1[1] = colorC[1];
		color1[2] = colorC[2];

		chooseyellowColors(secondColorChooser);
		color2[0] = colorC[0];
		color2[1] = colorC[1];
		color2[2] = colorC[2];

		chooseyellowColors(thirdColorChooser);
		color3[0] = colorC[0];
		color3[1] = colorC[1];
		color3[2] = colorC[2];

		chooseyellowColors(forthColorChooser);
		color4[0] = colorC[0];
		color4[1] = colorC[1];
		color4[2] = colorC[2];

		chooseyellowColors(fifthColorChooser);
		color5[0] = colorC[0];
		color5[1] = colorC[1];
		color5[2] = colorC[2];

	}

	private void redColors() {
		rgbRel = RandomLibrary.Intervall(rand, 0, 25) + 60;

		firstColorChooser = RandomLibrary.Intervall(rand, 0, numberOfColors);

		secondColorChooser();

		thirdColorChooser();

		forthColorChooser();

		fifthColorChooser();

		chooseredColors(firstColorChooser);
		color1[0] = colorC[0];
		color1[1] = colorC[1];
		color1[2] = colorC[2];

		chooseredColors(secondColorChooser);
		color2[0] = colorC[0];
		color2[1] = colorC[1];
		color2[2] = colorC[2];

		chooseredColors(thirdColorChooser);
		color3[0] = colorC[0];
		color3[1] = colorC[1];
		color3[2] = colorC[2];

		chooseredColors(forthColorChooser);
		color4[0] = colorC[0];
		color4[1] = colorC[1];
		color4[2] = colorC[2];

		chooseredColors(fifthColorChooser);
		color5[0] = colorC[0];
		color5[1] = colorC[1];
		color5[2] = colorC[2];

	}

	/**
	 * derives the counter limits at which the next color seed is used from the
	 * smaller of the screen dimensions, the color factor and the pulse
	 * increment.
	 */
	private void setColorChangeLimits() {

		// Example with k = 720, factor 1.0 and pulseIncr 1: the limits are 63, 121, 172 and 223
		// frames. A larger factor or a smaller pulseIncr stretches every seed. Before the surface
		// is measured k is 0, so all limits are 0.
		int k = (realWidth < realHeight) ? realWidth : realHeight;
		// If pulseIncr is 0, the double division gives infinity and the casts yield
		// Integer.MAX_VALUE. If k is also 0, they yield 0.
		colorChange1 = (int) (factor * 0.088506 * k / pulseIncr);
		colorChange2 = (int) (factor * 0.168120 * k / pulseIncr);
		colorChange3 = (int) (factor * 0.239040 * k / pulseIncr);
		colorChange4 = (int) (factor * 0.309780 * k / pulseIncr);

	}

	private boolean run;

	private SurfaceHolder surfaceHolder;
	private boolean wait;
	Bitmap bitmap;

	int[] color1, color2, color3, color4, color5;

	// relative minimums for the fixed palettes
	private int gRel1, rRel1, bRel1;
	private int gRel2, rRel2, bRel2;
	private int gRel3, rRel3, bRel3;
	private int gRel4, rRel4, bRel4;
	private int gRel5, rRel5, bRel5;

	private int[] xs, ys;
	private int[] xsold;
	private int[] ysold;
	private int[] tempX;
	private int[] tempY;
	private int[] xsoldest;
	private int[] ysoldest;
	private static int cos, sin;

	private int mixedChooser;

	private static int maxx;

	public void startUp() {
		chooseColorMode();
		createCurveComplicated();
		setColorSeeds();

	}

	public void initialize() {

		color1 = new int[3];
		color2 = new int[3];
		color3 = new int[3];
		color4 = new int[3];
		color5 = new int[3];
		colorC = new int[3];

		radieAdjuster = 28;// higher -> bigger curve

		incr = 10;

		// number if colors in the palette (not counting the seed color)
		numberOfColors = 5;

		maxNumberOfValuesInLoop = 9680;
		// This is a placeholder until doDraw knows the surface size.
		bitmap = Bitmap.createBitmap(600, 900, Bitmap.Config.RGB_565);
		path = new Path();
		// 9680 / 10 = 968 points per curve.
		size = (maxNumberOfValuesInLoop / incr);

		xs = new int[size];
		ys = new int[size];
		xsold = new int[size];
		ysold = new int[size];
		xsoldest = new int[size];
		ysoldest = new int[size];

		for (int i = 0; i < size; i++) {
			xsoldest[i] = 0;
			ysoldest[i] = 0;
			xsold[i] = 0;
			ysold[i] = 0;
		}

		// Room for a forward and a backward half of up to pieceSizeMax points each.
		tempX = new int[pieceSizeMax * 2];
		tempY = new int[pieceSizeMax * 2];

		maxx = 80 * 2;

		// randomizer for making it possible to randomize options
		rand = new Random(System.currentTimeMillis());

		// first color set
		int r = RandomLibrary.Intervall(rand, 0, 255);
		int g = RandomLibrary.Intervall(rand, 0, 255);
		int b = RandomLibrary.Intervall(rand, 0, 255);

		// create first color, initialize colr limits to relative percentage
		// based on base color base color, relative color, color addition
		colorCreaterSmooth = new ColorCreaterSmooth(r / 2, g / 2, b / 2, r, g,
				b, ColorIncr, 55);

		mLinePaint2 = new Paint();
		mLinePaint2.setARGB(255, 0, 255, 0);
		mLinePaint2.setStyle(Paint.Style.FILL);
	}

	protected void paint(Canvas ca) {

		int i, j;

		count++;
		for (i = 0; i < size; i++) {
			// The history is shifted before the new points are computed, so after the loop
			// xsoldest holds the points from two frames back. Each piece is filled between those
			// and the current points.
			xsoldest[i] = xsold[i];
			ysoldest[i] = ysold[i];
			xsold[i] = xs[i];
			ysold[i] = ys[i];
		}

		// maxx is 160, so from pulse 160 on the colour creator steps at half of ColorIncr.
		if (pulse < maxx) {
			colorCreaterSmooth.setIncr(ColorIncr);
		} else {
			colorCreaterSmooth.setIncr(ColorIncr / 2);
		}

		// make sure the current color seed is set in the colorCreater
		// base on fresh rgb values
		setColorSeeds();
		// get the next color from the color creater
		colorValues = colorCreaterSmooth.createColor();

		change = false;
		// The int product wraps to -1179869184. The curve's growth of up to about 2.4 pixels a
		// pulse, which the colour change limits and the pulse 160 step are set to, rests on it.
		enlargedMax = (maxx * (100000000));

		// clutching the coordinates for one curtain
		for (j = 0, i = 0; i < maxNumberOfValuesInLoop; i = i + incr) {

			// installs a nonlinear multiplication

			newAngle = (i * T) / N;
			cos = TrigLookupTable.getCosinus(i);// table
			sin = TrigLookupTable.getSinus(i);// table

			// radie1 is radieAdjuster percent of the table cosine at the skewed angle, so newPulse
			// grows linearly with pulse.
			radie1 = (radieAdjuster * TrigLookupTable.getCosinus(newAngle));
			radie1 = radie1 / 100;

			newPulse = pulse * radie1;

			if (xs != null && ys != null) {
				// The loop runs maxNumberOfValuesInLoop / incr = 968 times, which equals size, so
				// j stays inside xs.
				if (j < xs.length) {

					xs[j] = centerX + (int) ((long) newPulse * cos / enlargedMax);
					ys[j] = centerY + (int) ((long) newPulse * sin / enlargedMax);

					// A point left of and above the screen origin ends the cycle. count restarts
					// the seed sequence and a new colour mode is chosen. Several points can do
					// this in one frame, and each one chooses again.
					if (xs[j] < 0 && ys[j] < 0)

					{
						change = true;
						count = 0;// holds change of color, and stores
									// elapsed counting
						chooseColorMode();
					}
				}
			}
			j++;

		}

		if (xs != null && ys != null && tempX != null && tempY != null
				&& xsoldest != null && ysoldest != null && mLinePaint2 != null
				&& colorValues != null && ca != null && path != null) {
			// The pieces cover numberOfpieces * pieceSize points. With 32 pieces of 30, the last 8
			// points are never drawn.
			for (i = 0; i < numberOfpieces; i++) {

				paintPieceOfPolygon(i, ca);

			}// end for number of figures

		}

	}

	protected void paintPieceOfPolygon(int index, Canvas ca) {
		int i, j;

		// create a temp array from where to draw: the current points forwards,
		// then the oldest points backwards

		for (i = 0, j = 0; i < pieceSize; i++, j++) {

			if (tempX != null && xs != null
					&& (index * pieceSize) + i < xs.length)
				if (j < 72) {

					tempX[j] = xs[(index * (pieceSize)) + i];
				}
		}

		// The backward half continues at slot pieceSize. The oldest points 89 down to 60 go into
		// slots 30 to 59, closing the band into one polygon.
		for (i = 0; i < pieceSize; i++, j++) {
			if (tempX != null && xsoldest != null
					&& ((index + 1) * pieceSize) - 1 - i < xsoldest.length)
				if (j < 72) {
					tempX[j] = xsoldest[((index + 1) * pieceSize) - 1 - i];
				}
		}

		for (i = 0, j = 0; i < pieceSize; i++, j++) {

			if (tempY != null && ys != null
					&& (index * pieceSize) + i < ys.length)
				if (j < 72) {

					tempY[j] = ys[(index * (pieceSize)) + i];
				}
		}

		for (i = 0; i < pieceSize; i++, j++) {
			if (tempY != null && ysoldest != null
					&& ((index + 1) * pieceSize) - 1 - i < ysoldest.length)
				if (j < 72) {
					tempY[j] = ysoldest[((index + 1) * pieceSize) - 1 - i];
				}
		}

		// count was reset when the cycle changed, so the first five frames of each cycle are
		// painted fully transparent.
		if (count > 5) {
			if (mLinePaint2 != null && colorValues != null) {
				mLinePaint2.setARGB(alfa, colorValues[0], colorValues[1],
						colorValues[2]);

			}
		} else if (mLinePaint2 != null && colorValues != null) {
			mLinePaint2.setARGB(0, colorValues[0], colorValues[1],
					colorValues[2]);
		}
		for (i = 0; i < pieceSize * 2; i++) {
			if (i == 0 && path != null && tempX != null && tempY != null) {
				if (i < tempY.length)
					path.moveTo(tempX[i], tempY[i]);
			}

			else if (path != null && tempX != null && tempY != null)
				if (i < tempY.length)
					path.lineTo(tempX[i], tempY[i]);

		}

		// nothing is drawn until the curve has grown a few steps
		if (pulse > 3) {
			if (path != null && mLinePaint2 != null)
				ca.drawPath(path, mLinePaint2);

			// The reset happens only together with the draw. Segments added while pulse is 3 or
			// less stay in the path and are drawn with the first later frame.
			if (path != null) {
				path.reset();
			}
		}

	}

	/**
	 * Called to cause a redraw here.
	 * 
	 * @param canvas
	 *            the canvas we should draw on
	 */
	private void doDraw(Canvas canvas) {
		if (firstTime) {

			// This runs on the first frame and after each new measurement. It recentres, picks a
			// new palette and curve, and replaces the bitmap with one of the measured size.
			centerX = realWidth / 2;
			centerY = realHeight / 2;

			startUp();

			bitmap = Bitmap.createBitmap(realWidth, realHeight,
					Bitmap.Config.RGB_565);
			firstTime = false;
			// startUp refreshes the limits only through optimizedColors, so the shining and
			// single-hue modes need this call once realWidth and realHeight are known.
			setColorChangeLimits();
		}
		// paintCount is static and never reset, so only the first seven frames drawn by any
		// instance clear the screen with the current paint colour.
		if (paintCount < 7)
			canvas.drawRect(0, 0, realWidth, realHeight, mLinePaint2);
		paintCount++;
		pulse += pulseIncr;

		// change is raised by the previous paint call, so the new curve starts on the frame after
		// the trigger, with pulse back at 0.
		if (change) {

			pulse = 0;

			// create a new pattern
			createCurveComplicated();
			first = false;
		}

		// draw the curve
		paint(canvas);
	}

	/**
	 * sets the dimension parameters in the surface view when the fragment or
	 * activity where the curtain is embedded is restored.
	 * 
	 * @param width
	 *            resured width of the surface holding the curtain
	 * @param height
	 *            rsured height of the surface holding the curtain
	 */
	public void setSurfaceSize(int width, int height) {
		// width and height are not stored. The next lock remeasures the canvas, and the draw after
		// that lock rebuilds the centre, pattern and bitmap.
		firstTimeC = true;
		synchronized (this) {
			this.notify();
		}
	}

	/**
	 * set default preference values if there is none defined
	 */
	public void setDefaultValues() {

		// 10 is treated as the unset value of every preference and replaced by its default. A
		// speed of 0 means no frame padding.
		if (LiveWallpaperPainting.colorMode == 10)
			LiveWallpaperPainting.colorMode = 3;
		if (LiveWallpaperPainting.ColorIncr == 10)
			LiveWallpaperPainting.ColorIncr = 6;
		if (LiveWallpaperPainting.pulseIncr == 10)
			LiveWallpaperPainting.pulseIncr = 1;
		if (LiveWallpaperPainting.alfa == 10)
			LiveWallpaperPainting.alfa = 255;
		if (LiveWallpaperPainting.pattern == 10)
			LiveWallpaperPainting.pattern = 0;
		if (LiveWallpaperPainting.color == 10)
			LiveWallpaperPainting.color = 0;

		if (LiveWallpaperPainting.speed == 10)
			LiveWallpaperPainting.speed = 0;
	}

}
