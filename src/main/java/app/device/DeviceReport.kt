/*
 * Bundles several unrelated helpers in one class whose role is fixed by the constructor used: each
 * constructor sets a kind tag and fills the three untyped slots primary, secondary and tertiary,
 * and each method casts those slots back to the types that constructor stored. There are forms for
 * byte-array caching and stream opening, object pooling, view-model lookup, image header reading
 * and bitmap decoding, constraint measuring, keyframe values, location lookup and a device report.
 * Calling a method on an instance built by a different constructor fails with a cast or null
 * error, so each method must be paired with its matching constructor.
 */
package app.device

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.y0_2
import androidx.lifecycle.a1_2
import androidx.lifecycle.b1_2
import androidx.lifecycle.q0_2
import androidx.lifecycle.t0_2
import androidx.lifecycle.x0_2
import androidx.lifecycle.z0_2
import buffers.BufferPool
import com.bumptech.glide.e_2
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.n_2
import defaults.DefaultFactories
import errors.Errors
import extras.EmptyExtras
import extras.Extras
import extras.InitializerFactory
import extras.MutableExtras
import factories.InstanceFactory
import factories.InstanceResetter
import factories.Recyclable
import frames.FrameInfo
import headers.HeaderParser
import holders.ValueHolder
import imaging.ImageSource
import java.io.FileInputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import measuring.Measurement
import parsing.TypeReader
import pools.LockedPool
import pools.ObjectPool
import providers.ValueProvider
import render.DrawCallback
import saving.StateAttacher
import store.Bucket
import strings.StringChecks
import util.AppHelper
import util.Guards
import values.StaticValue
import viewmodels.DefaultViewModelFactory
import widgets.LayoutWidget
import widgets.WidgetContainer

/**
 * Implements ImageSource, ObjectPool and ValueProvider, but only instances built by the matching
 * constructors can serve those interfaces.
 */
open class DeviceReport : ImageSource, ObjectPool<Any>, ValueProvider {
  /**
   * Tag set by each constructor; only toString reads it, where 6 selects the device report and any
   * other value falls back to the default object string.
   */
  @JvmField var kind: Int = 0
  /**
   * Untyped slot whose content depends on the constructor, e.g. the instance resetter for kind 8,
   * the header parser list for kind 7 or the view-model factory for kind 3.
   */
  @JvmField var primary: Any? = null
  @JvmField var secondary: Any? = null
  @JvmField var tertiary: Any? = null


  /**
   * Report form: primary holds the entries printed in the head block, secondary the entries
   * appended after the app version, and tertiary the title placed in the head line.
   */
  constructor() {
    kind = 6
    primary = LinkedHashMap<String, String>()
    secondary = LinkedHashMap<String, String>()
    tertiary = "Log"
  }

  /**
   * Any kind other than 4, 10 or 13 gets the stream maps and byte-array cache used by openStream,
   * openFile, getByteArray and releaseByteArray; getInstance builds this form with kind 0.
   */
  constructor(kind: Int) {
    this.kind = kind
    when (kind) {
      4 -> {
        tertiary = FrameInfo()
        // With secondary null, getValue returns null for this form until something sets it.
        secondary = null
      }
      10 -> {
        // kind 10 keeps every slot empty
      }
      13 -> {
        tertiary = Bucket()
        primary = Bucket()
        secondary = Bucket()
      }
      else -> {
        tertiary = HashSet<String>()
        primary = ConcurrentHashMap<String, CachedInputStream>()
        secondary = ByteArrayCache()
      }
    }
  }

  /**
   * Stores the objects as given with no checks; first goes to tertiary, second to primary and
   * third to secondary.
   */
  constructor(kind: Int, first: Any?, second: Any?, third: Any?) {
    this.kind = kind
    tertiary = first
    primary = second
    secondary = third
  }

  /**
   * Location form: only getLastKnownLocation reads it, and a null manager makes that call fail
   * inside its try and return null.
   */
  constructor(context: Context, locationManager: LocationManager?) {
    kind = 1
    secondary = y0_2()
    tertiary = context
    primary = locationManager
  }

  constructor(drawable: Drawable, callback: DrawCallback, source: androidx.datastore.preferences.protobuf.m_2) {
    kind = 12
    tertiary = drawable
    secondary = callback
    primary = source
  }

  /**
   * Image form: the pool and parser list are checked for null before being stored, and the
   * descriptor is wrapped in n_2, which getImageOrientation, getImageType and decodeBitmap read.
   */
  constructor(descriptor: ParcelFileDescriptor, parsers: List<*>, byteArrayPool: BufferPool) {
    kind = 7
    Guards.requireNonNull(byteArrayPool)
    tertiary = byteArrayPool
    Guards.requireNonNull(parsers)
    primary = parsers
    secondary = n_2(descriptor)
  }

  /**
   * View-model form: tertiary is the store that getOrCreateViewModel reads and writes, primary the
   * factory, and secondary the extras each creation starts from.
   */
  constructor(store: a1_2, factory: z0_2, extras: Extras) {
    kind = 3
    tertiary = store
    primary = factory
    secondary = extras
  }

  constructor(store: a1_2, factory: DefaultViewModelFactory) : this(store, factory, EmptyExtras.empty)

  constructor(store: a1_2, factory: DefaultViewModelFactory, flags: Int) : this(store, factory)

  /**
   * Uses the owner's own default factory when the owner is an androidx.lifecycle.i_2, otherwise a
   * new-instance factory.
   */
  constructor(owner: b1_2) : this(
    owner.viewModelStore,
    if (owner is androidx.lifecycle.i_2) owner.defaultViewModelProviderFactory else DefaultFactories.newInstanceFactory(),
    Guards.defaultExtras(owner)
  )

  constructor(owner: b1_2, factory: InitializerFactory) : this(owner.viewModelStore, factory, Guards.defaultExtras(owner))

  /**
   * Pool form used by acquire and release: secondary is the backing pool, tertiary creates
   * instances when it is empty, and primary resets instances on release.
   */
  constructor(pool: LockedPool, factory: Any?, resetter: Any?) {
    kind = 8
    secondary = pool
    tertiary = factory
    primary = resetter
  }

  /**
   * Measuring form: tertiary collects widgets in collectMatchConstraints, primary is one
   * Measurement reused by every createAdjusted call, and secondary is the root that
   * layoutContainer lays out.
   */
  constructor(container: WidgetContainer) {
    kind = 2
    tertiary = ArrayList<LayoutWidget>()
    primary = Measurement()
    secondary = container
  }

  /**
   * Keyframe form: tertiary is the FrameInfo filled by runWithParams, and secondary is the value
   * getValue returns.
   */
  constructor(value: StaticValue) {
    kind = 4
    tertiary = FrameInfo()
    secondary = value
  }

  /**
   * Keys the model by its canonical name after a fixed prefix, so a class a.B is stored under the
   * prefix followed by a.B; classes without a canonical name are rejected before any lookup.
   */
  fun getViewModel(modelClass: Class<*>): x0_2 {
    val canonicalName = modelClass.canonicalName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    return getOrCreateViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName")
  }

  /**
   * Takes from the backing pool first and uses the factory only when the pool returns null; either
   * way a Recyclable is marked not recycled before it is handed out, which pairs with release
   * marking it recycled.
   */
  override fun acquire(): Any? {
    var instance = (secondary as ObjectPool<Any>).acquire()
    if (instance == null) {
      instance = (tertiary as InstanceFactory<*>).create()
      // The verbose level is checked first so the log message is built only when that level is
      // enabled.
      if (Log.isLoggable("FactoryPools", 2)) {
        Log.v("FactoryPools", "Created new " + instance!!.javaClass)
      }
    }
    if (instance is Recyclable) {
      instance.getVerifier().recycled = false
    }
    return instance
  }

  /**
   * Returns the stored model when it is an instance of the requested class; otherwise creates one
   * with the factory and stores it under the key.
   */
  fun getOrCreateViewModel(modelClass: Class<*>, key: String): x0_2 {
    //尝试从老的ViewModelStore中获取ViewModel
    val viewModel = (tertiary as a1_2).a.get(key) as x0_2?
    //判断老的ViewModel是否可以使用，如果是则直接返回
    if (modelClass.isInstance(viewModel)) {
      val factory = primary as z0_2
      // Only a t0_2 factory with a non-null e has the reused model passed to StateAttacher
      // together with e and f before it is returned.
      val savedStateFactory = if (factory is t0_2) factory else null
      if (savedStateFactory != null) {
        val model = viewModel!!
        val lifecycle = savedStateFactory.e
        if (lifecycle != null) {
          val registry = savedStateFactory.f!!
          StateAttacher.attach(model, registry, lifecycle)
        }
      }
      return viewModel as x0_2
    }
    // The key is added under q0_2.c to a MutableExtras built from secondary before the factory is
    // called.
    val extras = MutableExtras(secondary as Extras)
    extras.map.put(q0_2.c, key)
    // 创建新的ViewModel并将它存储到ViewModelStore
    val created: x0_2 = try {
      (primary as z0_2).l(modelClass, extras)
    } catch (e: AbstractMethodError) {
      (primary as z0_2).c(modelClass)
    }
    // When a model of another class was stored under the same key, put returns it and its
    // onCleared runs, since the new model replaces it.
    val previous = (tertiary as a1_2).a.put(key, created) as x0_2?
    previous?.onCleared()
    return created
  }

  /**
   * Looks up the smallest cached size at or above the request; e.g. for a request of 100, a cached
   * 512 is taken because 512 <= 800, while a cached 1000 is taken only if currentSize is 0 or
   * maxSize / currentSize is at least 2, else a key for exactly 100 is used.
   */
  fun getByteArray(size: Int): ByteArray {
    val cache = secondary as ByteArrayCache
    val arrayClass = ByteArray::class.java
    // Lookup and removal run under the cache's lock, the same lock releaseByteArray holds while
    // adding.
    val array = synchronized(cache) {
      val ceiling: Int? = cache.sizesFor(arrayClass).ceilingKey(size)
      var useCeiling = false
      if (ceiling != null) {
        val currentSize = cache.currentSize
        // a larger cached array is reused while the cache is at most half full or the waste is small
        if (currentSize == 0 || cache.maxSize / currentSize >= 2 || ceiling <= size * 8) {
          useCeiling = true
        }
      }
      cache.take(if (useCeiling) cache.keys.obtain(ceiling!!, arrayClass) else cache.keys.obtain(size, arrayClass))
    }
    return array as ByteArray
  }

  /**
   * Writes each entry of secondary as key, colon, value on its own line in insertion order; an
   * empty map gives an empty string.
   */
  fun dumpEntries(): String {
    val sb = StringBuilder()
    for (entry in (secondary as LinkedHashMap<*, *>).entries) {
      sb.append(entry.key as String?)
      sb.append(": ")
      sb.append(entry.value as String?)
      sb.append("\n")
    }
    return sb.toString()
  }

  /**
   * Asks for the last fix only when the provider is enabled; a disabled provider gives null, and
   * any exception is logged at debug level and also gives null.
   */
  fun getLastKnownLocation(provider: String): Location? {
    try {
      if ((primary as LocationManager).isProviderEnabled(provider)) {
        return (primary as LocationManager).getLastKnownLocation(provider)
      }
    } catch (e: Exception) {
      Log.d("TwilightManager", "Failed to get last known location", e)
    }
    return null
  }

  /**
   * Returns secondary and ignores the frame; subclasses may override it to use the frame that
   * runWithParams fills.
   */
  open fun getValue(frameInfo: FrameInfo?): Any? {
    return secondary
  }

  /**
   * Tries each header parser in list order with one shared reader and returns the first result
   * other than -1; -1 comes back when no parser finds an orientation, including for an empty list.
   */
  @Throws(IOException::class)
  override fun getImageOrientation(): Int {
    val parsers = this.primary as List<HeaderParser>
    val parser = this.secondary as n_2
    val byteArrayPool = this.tertiary as BufferPool
    val reader = ValueHolder(6, parser, byteArrayPool)
    val size = parsers.size
    for (i in 0 until size) {
      val orientation: Int = reader.orientationFrom(parsers[i])
      if (orientation != -1) {
        return orientation
      }
    }
    return -1
  }

  /**
   * Copies the arguments into the single FrameInfo in tertiary, overwriting the previous call's
   * values, then returns getValue for it, so concurrent calls on one instance share that
   * FrameInfo.
   */
  fun runWithParams(
    startFrame: Float,
    endFrame: Float,
    headSize: Any?,
    bodyCollisionSize: Any?,
    boxSize: Float,
    canvasWidth: Float,
    canvasHeight: Float,
  ): Any? {
    (tertiary as FrameInfo).run {
      this.startFrame = startFrame
      this.endFrame = endFrame
      this.startValue = headSize
      this.endValue = bodyCollisionSize
      this.linearKeyframeProgress = boxSize
      this.interpolatedKeyframeProgress = canvasWidth
      this.overallProgress = canvasHeight
    }

    return getValue(tertiary as FrameInfo)
  }

  /**
   * Loads the widget's behaviors and size into the shared Measurement, lets measurer.b fill in the
   * measured values, then copies them back onto the widget; the result is whether a solver pass is
   * still needed.
   */
  fun createAdjusted(size: Int, widget: LayoutWidget, measurer: androidx.constraintlayout.widget.e_2): Boolean {
    val measure = primary as Measurement
    val behaviors = widget.dimensionBehaviors
    measure.horizontalBehavior = behaviors[0]
    measure.verticalBehavior = behaviors[1]
    measure.horizontalDimension = widget.getWidth()
    measure.verticalDimension = widget.getHeight()
    // Reset before measuring so a flag left from an earlier widget does not carry into this
    // result.
    measure.measuredNeedsSolverPass = false
    measure.measureStrategy = size

    val matchWidth = measure.horizontalBehavior == 3
    val matchHeight = measure.verticalBehavior == 3
    val ratioWidth = matchWidth && widget.dimensionRatio > 0.0f
    val ratioHeight = matchHeight && widget.dimensionRatio > 0.0f

    // ratio-constrained dimensions are measured as wrap content
    val defaults = widget.matchConstraintDefaults
    // For example, a widget with horizontal behavior 3, ratio 1.5 and horizontal default 4 is
    // measured with horizontal behavior 1, while with ratio 0 it keeps 3.
    if (ratioWidth && defaults[0] == 4) {
      measure.horizontalBehavior = 1
    }
    if (ratioHeight && defaults[1] == 4) {
      measure.verticalBehavior = 1
    }

    measurer.b(widget, measure)

    widget.setWidth(measure.measuredWidth)
    widget.setHeight(measure.measuredHeight)
    widget.hasBaseline = measure.measuredHasBaseline
    widget.baselineDistance = measure.measuredBaseline
    // A positive baseline also counts as having one, even when the measurer left the flag false.
    widget.hasBaseline = measure.measuredHasBaseline || measure.measuredBaseline > 0
    // Strategy returns to 0 so the shared Measurement does not keep this call's strategy.
    measure.measureStrategy = 0

    return measure.measuredNeedsSolverPass
  }

  /**
   * Adapter kind 0 counts one byte per element and any other kind four, so a 1000-element kind-0
   * array counts as 1000 bytes and is kept only when maxSize is at least 2000.
   */
  fun releaseByteArray(array: ByteArray) {
    val cache = secondary as ByteArrayCache
    synchronized(cache) {
      val arrayClass = array.javaClass
      val adapter = cache.adapterFor(arrayClass) as ArrayAdapter
      val length = adapter.getLength(array)
      val elementSize = when (adapter.kind) {
        0 -> 1
        else -> 4
      }
      val bytes = elementSize * length
      // only arrays up to half the cache size are kept
      if (bytes <= cache.maxSize / 2) {
        // The array is stored under its length key and the count for that length goes up by one,
        // so getByteArray's ceiling search can find it; trimToSize then runs against maxSize.
        val key = cache.keys.obtain(length, arrayClass)
        cache.grouped.put(key, array)
        val sizes = cache.sizesFor(arrayClass)
        val current = sizes.get(key.size) as Int?
        sizes.put(key.size, if (current != null) 1 + current else 1)
        cache.currentSize += bytes
        cache.trimToSize(cache.maxSize)
      }
    }
  }

  /**
   * Decodes straight from the descriptor held by the n_2 in secondary, with no padding rect;
   * BitmapFactory returns null when the data cannot be decoded.
   */
  override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
    return BitmapFactory.decodeFileDescriptor(
      (this.secondary as n_2).c().getFileDescriptor(), null,
      options)
  }

  /**
   * Clears the minimums around setWidth and setHeight and then restores them with negatives
   * clamped to 0, e.g. a saved -5 comes back as 0.
   */
  fun layoutContainer(container: WidgetContainer, optimizationLevel: Int, width: Int, height: Int) {
    val minWidth = container.minWidth
    val minHeight = container.minHeight
    container.minWidth = 0
    container.minHeight = 0
    container.setWidth(width)
    container.setHeight(height)
    container.minWidth = if (minWidth < 0) 0 else minWidth
    container.minHeight = if (minHeight < 0) 0 else minHeight

    // The root laid out is the container given to the constructor; the container passed here only
    // has its size set.
    val root = this.secondary as WidgetContainer
    root.pass = optimizationLevel
    root.layout()
  }

  override fun stopGrowingBuffers() {

  }

  /**
   * Rebuilds the list in tertiary from scratch with each direct child whose horizontal or vertical
   * behavior is 3, then marks the container's dependency graph dirty.
   */
  fun collectMatchConstraints(container: WidgetContainer) {
    (tertiary as ArrayList<LayoutWidget>).clear()
    val size = container.children.size
    for (i in 0 until size) {
      val widget = container.children[i] as LayoutWidget
      val behaviors = widget.dimensionBehaviors
      if (behaviors[0] == 3 || behaviors[1] == 3) {
        (tertiary as ArrayList<LayoutWidget>).add(widget)
      }
    }
    container.dependencyGraph.dirty = true
  }

  override fun provide(): Any {
    // always fails
    Errors.raise(tertiary)
    // Reached only if Errors.raise returns, so the call never yields a value.
    throw NullPointerException()
  }

  /**
   * Works like getImageOrientation: parsers are tried in order with one shared reader and the
   * first type other than UNKNOWN wins; an empty list or no match gives UNKNOWN.
   */
  @Throws(IOException::class)
  override fun getImageType(): ImageHeaderParser.ImageType {
    val parsers = this.primary as List<HeaderParser>
    val parser = this.secondary as n_2
    val byteArrayPool = this.tertiary as BufferPool
    val reader = TypeReader(
      5,
      parser,
      byteArrayPool
    )
    var type: ImageHeaderParser.ImageType
    var i = 0
    val size = parsers.size

    while (i < size) {
      type = reader.typeFrom(parsers[i])
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type
      }
      i++
    }
    return ImageHeaderParser.ImageType.UNKNOWN
  }

  /**
   * Wraps the resolver's stream, marks it with a read limit of its available count, and records it
   * under the URI's string in primary and tertiary; opening the same URI again replaces the map
   * entry while the set keeps one copy.
   */
  fun openStream(resolver: ContentResolver, uri: Uri): CachedInputStream? {
    var stream: CachedInputStream? = null
    try {
      stream = CachedInputStream(resolver.openInputStream(uri))
      val available = stream.available()
      // without a known length the mark covers 8 MiB
      stream.mark(if (available <= 0) 8388608 else available)
      (primary as ConcurrentHashMap<String, CachedInputStream>).put(uri.toString(), stream)
      (tertiary as HashSet<String>).add(uri.toString())
    } catch (e: Exception) {
      // On failure the trace is printed and the result is null, or the stream already made if the
      // failure came after wrapping.
      e.printStackTrace()
    }
    return stream
  }

  /**
   * Marks a Recyclable as recycled, resets it through primary, and returns whatever the backing
   * pool's release returns.
   */
  override fun release(instance: Any): Boolean {
    if (instance is Recyclable) {
      instance.getVerifier().recycled = true
    }
    (primary as InstanceResetter<Any>).reset(instance)
    return (secondary as ObjectPool<Any>).release(instance)
  }

  /**
   * Same as openStream but for a file path, keyed by the path itself; a missing file is printed
   * and gives null.
   */
  fun openFile(path: String): CachedInputStream? {
    var stream: CachedInputStream? = null
    try {
      stream = CachedInputStream(FileInputStream(path))
      val available = stream.available()
      // without a known length the mark covers 8 MiB
      stream.mark(if (available <= 0) 8388608 else available)
      (primary as ConcurrentHashMap<String, CachedInputStream>).put(path, stream)
      (tertiary as HashSet<String>).add(path)
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return stream
  }

  /**
   * Only kind 6 builds the report: head line with the title from tertiary, the primary entries,
   * ROM info, device and app versions, the secondary entries via dumpEntries, then the head line
   * again.
   */
  override fun toString(): String {
    when (kind) {
      6 -> {
        val sb = StringBuilder()
        val head = "************* " + (tertiary as String?) + " Head ****************\n"
        sb.append(head)
        for (entry in (primary as LinkedHashMap<*, *>).entries) {
          sb.append(entry.key as String?)
          sb.append(": ")
          sb.append(entry.value as String?)
          sb.append("\n")
        }
        val romBuilder = sb.append("Rom Info           : ")
        var manufacturer = "unknown"
        var romInfo = e_2.z
        // the ROM is detected once from brand and manufacturer and then cached
        if (romInfo == null) {
          // The shared holder is stored before it is filled, so name and version are then set on
          // e_2.z in place.
          e_2.z = ValueHolder(5, 0)
          // Brand and manufacturer are lowercased with the default locale, and an empty value or
          // any error leaves unknown.
          val brand = try {
            val value = Build.BRAND
            if (!TextUtils.isEmpty(value)) value.lowercase(Locale.getDefault()) else "unknown"
          } catch (e: Throwable) {
            "unknown"
          }
          try {
            val value = Build.MANUFACTURER
            if (!TextUtils.isEmpty(value)) {
              manufacturer = value.lowercase(Locale.getDefault())
            }
          } catch (e: Throwable) {
          }
          // Each list is tried in turn with e_2.s; the first match sets the name to that list's
          // first element and chooses the property whose value becomes the version.
          if (e_2.s(brand, manufacturer, e_2.f)) {
            e_2.z.name = e_2.f[0]
            val version = e_2.o("ro.build.version.emui")
            // The value is split on underscores and the second part kept, e.g. abc_1.2 gives 1.2
            // and abc_1.2_x also gives 1.2, while a value with no underscore is kept whole.
            val parts = Pattern.compile("_").split(version)
            if (parts.size <= 1) {
              e_2.z.version = version
            } else {
              e_2.z.version = parts[1]
            }
          } else {
            val property: String
            if (e_2.s(brand, manufacturer, e_2.g)) {
              e_2.z.name = e_2.g[0]
              property = "ro.vivo.os.build.display.id"
            } else if (e_2.s(brand, manufacturer, e_2.h)) {
              e_2.z.name = e_2.h[0]
              property = "ro.build.version.incremental"
            } else if (e_2.s(brand, manufacturer, e_2.i)) {
              e_2.z.name = e_2.i[0]
              property = "ro.build.version.opporom"
            } else if (e_2.s(brand, manufacturer, e_2.j)) {
              e_2.z.name = e_2.j[0]
              property = "ro.letv.release.version"
            } else if (e_2.s(brand, manufacturer, e_2.k)) {
              e_2.z.name = e_2.k[0]
              property = "ro.build.uiversion"
            } else if (e_2.s(brand, manufacturer, e_2.l)) {
              e_2.z.name = e_2.l[0]
              property = "ro.build.MiFavor_version"
            } else if (e_2.s(brand, manufacturer, e_2.m)) {
              e_2.z.name = e_2.m[0]
              property = "ro.rom.version"
            } else if (e_2.s(brand, manufacturer, e_2.n)) {
              e_2.z.name = e_2.n[0]
              property = "ro.build.rom.id"
            } else {
              // Lists without a property of their own share the empty property name, and when no
              // list matches, the lowercased manufacturer becomes the name.
              if (e_2.s(brand, manufacturer, e_2.o)) {
                e_2.z.name = e_2.o[0]
              } else if (e_2.s(brand, manufacturer, e_2.p)) {
                e_2.z.name = e_2.p[0]
              } else if (e_2.s(brand, manufacturer, e_2.q)) {
                e_2.z.name = e_2.q[0]
              } else if (e_2.s(brand, manufacturer, e_2.r)) {
                e_2.z.name = e_2.r[0]
              } else if (e_2.s(brand, manufacturer, e_2.s)) {
                e_2.z.name = e_2.s[0]
              } else if (e_2.s(brand, manufacturer, e_2.t)) {
                e_2.z.name = e_2.t[0]
              } else if (e_2.s(brand, manufacturer, e_2.u)) {
                e_2.z.name = e_2.u[0]
              } else if (e_2.s(brand, manufacturer, e_2.v)) {
                e_2.z.name = e_2.v[0]
              } else if (e_2.s(brand, manufacturer, e_2.w)) {
                e_2.z.name = e_2.w[0]
              } else if (e_2.s(brand, manufacturer, e_2.x)) {
                e_2.z.name = e_2.x[0]
              } else if (e_2.s(brand, manufacturer, e_2.y)) {
                e_2.z.name = e_2.y[0]
              } else {
                e_2.z.name = manufacturer
              }
              property = ""
            }
            e_2.z.version = e_2.o(property)
          }
          romInfo = e_2.z
        }
        val reportBuilder = romBuilder.append(romInfo)
          .append("\nDevice Manufacturer: ").append(Build.MANUFACTURER)
          .append("\nDevice Model       : ").append(Build.MODEL)
          .append("\nAndroid Version    : ").append(Build.VERSION.RELEASE)
          .append("\nAndroid SDK        : ").append(Build.VERSION.SDK_INT)
          .append("\nApp VersionName    : ").append(AppHelper.getVersionName())
          .append("\nApp VersionCode    : ")
        val packageName = e_2.l().packageName
        // The version code is -1 when the package name is blank, the package info is null or the
        // package is not found.
        val currentVersionCode: Int =
          if (StringChecks.isBlank(packageName)) -1 else try {
            val pi = e_2.l().packageManager
              .getPackageInfo(packageName, 0)
            if (pi != null) pi.versionCode else -1
          } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            -1
          }
        return reportBuilder.append(currentVersionCode).append("\n").append(dumpEntries()).append(head).append("\n").toString()
      }
      else -> return super.toString()
    }
  }

  companion object {
    /**
     * Volatile so a thread that sees a non-null instance also sees it fully constructed.
     */
    @Volatile @JvmField var instance: DeviceReport? = null
    @JvmField var secondaryInstance: DeviceReport? = null

    // lazily created shared instance with double-checked locking
    @JvmStatic
    fun getInstance(): DeviceReport {
      if (instance == null) {
        synchronized(DeviceReport::class.java) {
          // The second check inside the lock stops two threads that both saw null from each
          // creating an instance, while the outer check skips the lock once one exists.
          if (instance == null) {
            instance = DeviceReport(0)
          }
        }
      }
      return instance!!
    }
  }
}
