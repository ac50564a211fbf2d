/*
 * Reads and writes Level through kotlinx.serialization by element index. The descriptor lists four
 * optional elements. deserialize collects whichever elements arrive into locals and records a
 * presence bit for each index. It then builds a Level and fills each property from its local or
 * from its default. serialize writes only the values that differ from those defaults, unless the
 * format asks for defaults. Element index, childSerializers slot and bit position all follow the
 * same order (id, name, level, icon), so changing one means changing all of them.
 */
package app.user.serializer

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object LevelSerializer : GeneratedSerializer<Level> {

    /**
     * The element count 4 must equal the number of addElement calls. The true flag marks each
     * element optional, so a missing key yields the default instead of a missing-field error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.teldatra.main.user.model.UserInfoModel.Level", LevelSerializer, 4).apply {
        addElement("id", true)
        addElement("name", true)
        addElement("level", true)
        addElement("icon", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>>{
        return emptyArray();
    }

    override fun childSerializers(): Array<KSerializer<*>>{
        return arrayOf(Long.serializer(), String.serializer(), Int.serializer(), String.serializer());
    }

    override fun deserialize(decoder: Decoder): Level{
        val desc = descriptor;
        val composite: CompositeDecoder = decoder.beginStructure(desc);
        // Bit i is set once element i is decoded. For input containing only name and icon, the
        // mask ends as 0b1010, so id and level take 0 below.
        var seen1 = 0b0;
        
        var set0: Long = 0L;
        
        var set1: String? = null;
        
        var set2: Int = 0;
        
        var set3: String? = null;
        
        // This is true only when the format promises every element in index order, so each element
        // is read once without asking for indices.
        if(composite.decodeSequentially()){
            set0 = composite.decodeLongElement(desc, 0);
            seen1 = seen1 or 0b1;
            set1 = composite.decodeStringElement(desc, 1);
            seen1 = seen1 or 0b10;
            set2 = composite.decodeIntElement(desc, 2);
            seen1 = seen1 or 0b100;
            set3 = composite.decodeStringElement(desc, 3);
            seen1 = seen1 or 0b1000;
        }else{
            var input: Int;
            // decodeElementIndex returns -1 when the structure is exhausted, and an index beyond 3
            // throws UnknownFieldException.
            while(composite.decodeElementIndex(desc).also{input = it} != -1){
                when(input){
                    0 -> {
                        set0 = composite.decodeLongElement(desc, 0);
                        seen1 = seen1 or 0b1;
                    }
                    1 -> {
                        set1 = composite.decodeStringElement(desc, 1);
                        seen1 = seen1 or 0b10;
                    }
                    2 -> {
                        set2 = composite.decodeIntElement(desc, 2);
                        seen1 = seen1 or 0b100;
                    }
                    3 -> {
                        set3 = composite.decodeStringElement(desc, 3);
                        seen1 = seen1 or 0b1000;
                    }
                    else -> throw UnknownFieldException(input);
                }
            }
        }
        composite.endStructure(desc);
        
        // properties that were not present keep their defaults
        return Level().apply{
            if (seen1 and 0b1 == 0){
                id = 0;
            }else{
                id = set0;
            }
            if (seen1 and 0b10 == 0){
                name = "";
            }else{
                // This cannot throw, because bit 1 is set only right after set1 receives a decoded
                // String.
                name = set1!!;
            }
            if (seen1 and 0b100 == 0){
                level = 0;
            }else{
                level = set2;
            }
            if (seen1 and 0b1000 == 0){
                icon = "";
            }else{
                icon = set3!!;
            }
        };
    }

    override fun serialize(encoder: Encoder, value: Level) {
        val desc = descriptor;
        val composite = encoder.beginStructure(desc);
        // For example, Level(id = 5) under a format that does not encode defaults writes only id.
        // Name, level and icon are left out and decode back as their defaults.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.id != 0L){
            composite.encodeLongElement(desc, 0, value.id);
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || value.name != ""){
            composite.encodeStringElement(desc, 1, value.name);
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || value.level != 0){
            composite.encodeIntElement(desc, 2, value.level);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || value.icon != ""){
            composite.encodeStringElement(desc, 3, value.icon);
        }
        composite.endStructure(desc);
    }
}
