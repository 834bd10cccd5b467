package b.A.a.a;

import android.animation.TypeEvaluator;

import androidx.core.graphics.PathParser;

/**
 * Stand-in for the animated-vector library's path-data evaluator: interpolates two morphable
 * node lists point by point into a node list it reuses between frames.
 */
public class e_2 implements TypeEvaluator<PathParser.PathDataNode[]> {

    private PathParser.PathDataNode[] nodes;

    @Override
    public PathParser.PathDataNode[] evaluate(float fraction, PathParser.PathDataNode[] startValue,
            PathParser.PathDataNode[] endValue) {
        if (!PathParser.canMorph(startValue, endValue)) {
            throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
        }
        if (nodes == null || !PathParser.canMorph(nodes, startValue)) {
            nodes = PathParser.deepCopyNodes(startValue);
        }
        PathParser.interpolatePathDataNodes(nodes, startValue, endValue, fraction);
        return nodes;
    }
}
