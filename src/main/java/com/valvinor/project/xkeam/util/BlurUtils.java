package com.valvinor.project.xkeam.util;

/**
 * Stack blur of ARGB pixels (the recorder blurs a captured frame for the blurred-background
 * effect). The rows, then the columns, are shared out over a few threads.
 */
public class BlurUtils {

    /**
     * Returns a blurred copy of pixels (width x height, row by row) with the given radius, using
     * cores threads.
     */
    public static int[] blur(final int[] pixels, final int width, final int height, final int radius, int cores) {
        final int[] out = new int[width * height];
        if (radius < 1) {
            System.arraycopy(pixels, 0, out, 0, out.length);
            return out;
        }
        final int[] tmp = new int[width * height];
        final int threads = Math.max(1, cores);

        // horizontal pass: each row of pixels into tmp
        runParallel(threads, height, new LineJob() {
            @Override
            public void run(int line) {
                blurLine(pixels, tmp, line * width, 1, width, radius);
            }
        });
        // vertical pass: each column of tmp into out
        runParallel(threads, width, new LineJob() {
            @Override
            public void run(int line) {
                blurLine(tmp, out, line, width, height, radius);
            }
        });
        return out;
    }

    private interface LineJob {
        void run(int line);
    }

    private static void runParallel(int threads, final int lines, final LineJob job) {
        Thread[] workers = new Thread[threads];
        for (int t = 0; t < threads; t++) {
            final int first = lines * t / threads;
            final int last = lines * (t + 1) / threads;
            workers[t] = new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int line = first; line < last; line++) {
                        job.run(line);
                    }
                }
            });
            workers[t].start();
        }
        boolean interrupted = false;
        for (Thread worker : workers) {
            while (worker.isAlive()) {
                try {
                    worker.join();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Blurs the n pixels src[start], src[start + step], ... into dst with the triangle ("stack")
     * kernel of the radius; pixels past the ends repeat the edge pixel.
     */
    private static void blurLine(int[] src, int[] dst, int start, int step, int n, int r) {
        int div = (r + 1) * (r + 1);
        int[] sum = new int[4];
        int[] outSum = new int[4];
        int[] inSum = new int[4];

        for (int i = -r; i <= r; i++) {
            int p = src[start + clamp(i, n) * step];
            int w = r + 1 - Math.abs(i);
            for (int c = 0; c < 4; c++) {
                int v = (p >>> (c * 8)) & 0xff;
                sum[c] += v * w;
                if (i <= 0) {
                    outSum[c] += v;
                }
            }
        }
        for (int i = 1; i <= r + 1; i++) {
            int p = src[start + clamp(i, n) * step];
            for (int c = 0; c < 4; c++) {
                inSum[c] += (p >>> (c * 8)) & 0xff;
            }
        }

        for (int x = 0; x < n; x++) {
            int pixel = 0;
            for (int c = 0; c < 4; c++) {
                pixel |= (sum[c] / div) << (c * 8);
            }
            dst[start + x * step] = pixel;

            int pOut = src[start + clamp(x - r, n) * step];
            int pNext = src[start + clamp(x + 1, n) * step];
            int pIn = src[start + clamp(x + r + 2, n) * step];
            for (int c = 0; c < 4; c++) {
                int shift = c * 8;
                int vNext = (pNext >>> shift) & 0xff;
                sum[c] += inSum[c] - outSum[c];
                outSum[c] += vNext - ((pOut >>> shift) & 0xff);
                inSum[c] += ((pIn >>> shift) & 0xff) - vNext;
            }
        }
    }

    private static int clamp(int i, int n) {
        return i < 0 ? 0 : (i >= n ? n - 1 : i);
    }
}
