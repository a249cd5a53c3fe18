/*
 * Wraps one android RenderNode as a g0.d_2 layer. Setters store each value in a field and push it
 * to the node, and most getters read those fields back. Size and outline size are longs packing
 * width in the high 32 bits and height in the low 32 bits. Clipping is recomputed from stored
 * flags, and the first instance in the process makes a one-time pass over the node's setters.
 */
package app.render

import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Compose 内容渲染到的 [RenderNode] 图层。
 */
class RenderNodeLayer(
    ownerView: w0.u_2,
    val owner: d0.p_2,
    val drawContext: f0.b_2
) : g0.d_2 {

    companion object {
        /**
         * Flipped atomically by the first constructor, so the one-time pass in init runs once per
         * process even when instances are constructed concurrently.
         */
        val sFirstInstance = AtomicBoolean(true)
    }

    val renderNode: RenderNode = RenderNode.create("Compose", ownerView)

    /**
     * Lazily created and reused by r(). Each call overwrites it, so callers get the same Matrix
     * instance back.
     */
    var matrix: Matrix? = null
    /**
     * Set by z() when a non-null outline is supplied; it decides whether clipping targets the
     * bounds or the outline.
     */
    var hasOutline = false
    /**
     * True after F() receives the sentinel offset, so that H() keeps the pivot centred when the
     * size changes.
     */
    var usePivotCenter = false
    /**
     * Packed width (high 32 bits) and height (low 32 bits) of the layer, as last given to H().
     */
    var size = 0L
    /**
     * Outline size in the same packing, stored by z(); t() records at whichever dimension is
     * larger.
     */
    var outlineSize = 0L

    /**
     * clipRequested is the requested state. The two applied flags cache what the node was last
     * told, so applyClipping skips redundant calls.
     */
    var clipRequested = false
    var clipToBoundsApplied = false
    var clipToOutlineApplied = false

    val defaultCompositingStrategy = 3

    /**
     * Last value passed to o(), returned by K() even when a different strategy was applied to the
     * node.
     */
    var compositingStrategy = 0

    var translationY = 0f

    var shadowElevation = 0f

    var alpha = 1f

    var spotShadowColor: Long = d0.q.b

    var ambientShadowColor: Long = spotShadowColor

    var scaleX = 1.0f

    var scaleY = 1.0f

    var cameraDistance = 12f / 1.5f

    init {
        // 首个实例：各属性读出后原值写回，并把其余方法各调用一遍
        if (sFirstInstance.getAndSet(false)) {
            renderNode.setScaleX(renderNode.scaleX)
            renderNode.setScaleY(renderNode.scaleY)
            renderNode.setTranslationX(renderNode.translationX)
            renderNode.setTranslationY(renderNode.translationY)
            renderNode.setElevation(renderNode.elevation)
            renderNode.setRotation(renderNode.rotation)
            renderNode.setRotationX(renderNode.rotationX)
            renderNode.setRotationY(renderNode.rotationY)
            renderNode.setCameraDistance(renderNode.cameraDistance)
            renderNode.setPivotX(renderNode.pivotX)
            renderNode.setPivotY(renderNode.pivotY)
            renderNode.setClipToOutline(renderNode.clipToOutline)
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.alpha)
            renderNode.isValid
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                g0.l_2.c(renderNode, g0.l_2.a(renderNode))
                g0.l_2.d(renderNode, g0.l_2.b(renderNode))
            }

            g0.k_2.a(renderNode)
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }

        renderNode.setClipToBounds(false)

        applyCompositingStrategy(0)
    }

    override fun A(): Float = scaleY

    override fun B(canvas: d0.o_2) {
        (d0.c_2.a(canvas) as DisplayListCanvas).drawRenderNode(renderNode)
    }

    override fun C(): Float = cameraDistance

    override fun D(): Float = 0f

    override fun E(): Int = defaultCompositingStrategy

    /**
     * 设置变换轴心；偏移未指定时以当前尺寸的中心为轴心。
     */
    override fun F(offset: Long) {
        // The mask drops the high bit of each 32-bit half before the comparison with the constant;
        // a match centres the pivot on the current size.
        if ((offset and 0x7fffffff7fffffffL) == 9205357640488583168L) {
            usePivotCenter = true
            // Example: a size of (100 shl 32) or 40 puts the pivot at 50, 20.
            renderNode.setPivotX((size shr 32).toInt() / 2.0f)
            renderNode.setPivotY((size and 0xffffffffL).toInt() / 2.0f)
        } else {
            usePivotCenter = false
            renderNode.setPivotX(Float.fromBits((offset shr 32).toInt()))
            renderNode.setPivotY(Float.fromBits((offset and 0xffffffffL).toInt()))
        }
    }

    override fun G(): Long = spotShadowColor

    override fun H(size: Long, x: Int, y: Int) {
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        // Example: a size packing 200 by 80 at x=10, y=5 gives bounds 10, 5, 210, 85.
        renderNode.setLeftTopRightBottom(x, y, x + width, y + height)
        // The pivot is recentred and the size stored only when S0.l_2.a on the old and new size is
        // false; a centred pivot follows every such change.
        if (!S0.l_2.a(this.size, size)) {
            if (usePivotCenter) {
                renderNode.setPivotX(width / 2f)
                renderNode.setPivotY(height / 2f)
            }
            this.size = size
        }
    }

    override fun I(): Float = 0f

    override fun J(enabled: Boolean) {
        clipRequested = enabled
        applyClipping()
    }

    override fun K(): Int = compositingStrategy

    override fun L(): Float = 0f

    override fun a(): Float = alpha

    override fun b() {
        renderNode.setRotationX(0f)
    }

    override fun c() {
        renderNode.setRotation(0f)
    }

    override fun d(value: Float) {
        alpha = value
        renderNode.setAlpha(value)
    }

    override fun e(value: Float) {
        scaleY = value
        renderNode.setScaleY(value)
    }

    /**
     * 按裁剪开关与是否有轮廓，更新 clipToBounds / clipToOutline。
     */
    fun applyClipping() {
        // Invariant: at most one of bounds clipping and outline clipping is on. When clipping is
        // requested, an outline takes precedence over bounds.
        val newClipToBounds = clipRequested && !hasOutline
        val newClipToOutline = clipRequested && hasOutline
        if (newClipToBounds != clipToBoundsApplied) {
            clipToBoundsApplied = newClipToBounds
            renderNode.setClipToBounds(newClipToBounds)
        }
        if (newClipToOutline != clipToOutlineApplied) {
            clipToOutlineApplied = newClipToOutline
            renderNode.setClipToOutline(newClipToOutline)
        }
    }

    /**
     * 1 = 硬件层；2 = 无层且不重叠渲染；其余 = 无层且重叠渲染。
     */
    fun applyCompositingStrategy(strategy: Int) {
        when (strategy) {
            1 -> {
                renderNode.setLayerType(View.LAYER_TYPE_HARDWARE)
                renderNode.setLayerPaint(null)
                renderNode.setHasOverlappingRendering(true)
            }
            2 -> {
                renderNode.setLayerType(View.LAYER_TYPE_NONE)
                renderNode.setLayerPaint(null)
                renderNode.setHasOverlappingRendering(false)
            }
            else -> {
                renderNode.setLayerType(View.LAYER_TYPE_NONE)
                renderNode.setLayerPaint(null)
                renderNode.setHasOverlappingRendering(true)
            }
        }
    }

    override fun h() {
        renderNode.setRotationY(0f)
    }

    override fun i(value: Float) {
        translationY = value
        renderNode.setTranslationY(value)
    }

    override fun j(value: Float) {
        cameraDistance = value
        renderNode.setCameraDistance(-value)
    }

    override fun k(): Boolean = renderNode.isValid

    override fun l(value: Float) {
        scaleX = value
        renderNode.setScaleX(value)
    }

    override fun m() {
        g0.k_2.a(renderNode)
    }

    override fun n() {
        renderNode.setTranslationX(0f)
    }

    override fun o(strategy: Int) {
        compositingStrategy = strategy
        // Strategy 1 forces a hardware layer. Other values go to applyCompositingStrategy
        // unchanged while defaultCompositingStrategy is 3.
        val strategyToApply: Int = if (
            strategy == 1 ||
            defaultCompositingStrategy != 3
        ) {
            1
        } else {
            strategy
        }
        applyCompositingStrategy(strategyToApply)
    }

    override fun p(color: Long) {
        // Below API 28 the color is not stored either, so w() keeps returning the previous value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ambientShadowColor = color
            g0.l_2.d(renderNode, d0.F_2.x(color))
        }
    }

    override fun q(): Float = scaleX

    override fun r(): Matrix {
        val m = matrix ?: Matrix().also { matrix = it }
        renderNode.getMatrix(m)
        return m
    }

    override fun s(value: Float) {
        shadowElevation = value
        renderNode.setElevation(value)
    }

    /**
     * 在 RenderNode 的画布上录制绘制：临时替换绘制上下文的密度、方向、画布、尺寸与图层，执行完毕后恢复。
     */
    override fun t(
        density: S0.c_2,
        layoutDirection: S0.m_2,
        graphicsLayer: g0.b_2,
        block: B.b_2
    ) {
        // The recording area covers both the layer and its outline: a size of 100x40 with an
        // outline of 120x30 records 120x40.
        val width = maxOf((size shr 32).toInt(), (outlineSize shr 32).toInt())
        val height = maxOf((size and 0xffffffffL).toInt(), (outlineSize and 0xffffffffL).toInt())
        val targetCanvas = renderNode.start(width, height)
        try {
            // The holder's canvas is swapped to the node's recording canvas for the duration of
            // block.
            val holderCanvas = owner.a
            val previousHolderCanvas = holderCanvas.a
            holderCanvas.a = targetCanvas
            val graphicsContext = drawContext.e
            val targetSize = N1.w_2.D(size)
            val params = (drawContext as f0.b_2).d
            // The previous density, direction, canvas, size and layer are captured so the finally
            // below can restore them even if block throws.
            val previousDensity = params.a
            val previousLayoutDirection = params.b
            val previousCanvas = graphicsContext.f()
            val previousSize = graphicsContext.i()
            val previousLayer = graphicsContext.e as g0.b_2?

            graphicsContext.v(density)
            graphicsContext.w(layoutDirection)
            graphicsContext.u(holderCanvas)
            graphicsContext.x(targetSize)
            graphicsContext.e = graphicsLayer
            holderCanvas.i()
            try {
                block.l(drawContext)
            } finally {
                holderCanvas.c()
                graphicsContext.v(previousDensity)
                graphicsContext.w(previousLayoutDirection)
                graphicsContext.u(previousCanvas)
                graphicsContext.x(previousSize)
                graphicsContext.e = previousLayer
            }
            holderCanvas.a = previousHolderCanvas
        } finally {
            // end() runs in the outer finally, so every start() is matched even when setup or
            // drawing fails.
            renderNode.end(targetCanvas)
        }
    }

    override fun u(): Float = translationY

    override fun v(): Float = 0f

    override fun w(): Long = ambientShadowColor

    override fun x(color: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spotShadowColor = color
            g0.l_2.c(renderNode, d0.F_2.x(color))
        }
    }

    override fun y(): Float = shadowElevation

    override fun z(outline: Outline?, outlineSize: Long) {
        this.outlineSize = outlineSize
        renderNode.setOutline(outline)
        // Outline presence is recorded before applyClipping, so the switch between bounds and
        // outline clipping uses the new outline.
        this.hasOutline = outline != null
        applyClipping()
    }
}
