/*
 * Reads and writes UserSignIn as four optional numeric elements: three Int values and a Long.
 * Decoding collects each value that arrives into a local and sets a matching bit in a mask. It
 * then passes the mask and the values to a UserSignIn constructor. Encoding delegates element
 * writing to a static helper on UserSignIn. The index order (day, point, experience, createTime)
 * links the descriptor, childSerializers, the locals and the mask bits.
 */
package app.user.serializer

import com.teldatra.main.user.model.UserSignIn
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

@OptIn(InternalSerializationApi::class)
object UserSignInSerializer : GeneratedSerializer<UserSignIn> {

    /**
     * There are four optional elements, and the count passed here must match the addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.teldatra.main.user.model.UserSignIn", UserSignInSerializer, 4).apply {
        addElement("day", true)
        addElement("point", true)
        addElement("experience", true)
        addElement("createTime", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>>{
        return emptyArray();
    }

    override fun childSerializers(): Array<KSerializer<*>>{
        // createTime is the only Long, so index 3 is read with decodeLongElement and the rest with
        // decodeIntElement.
        return arrayOf(Int.serializer(), Int.serializer(), Int.serializer(), Long.serializer());
    }

    override fun deserialize(decoder: Decoder): UserSignIn{
        val desc = descriptor;
        val composite: CompositeDecoder = decoder.beginStructure(desc);
        // A local left at 0 is ambiguous on its own, because 0 is also a valid decoded value. The
        // mask bit shows whether the key was present; for example, 0b0111 means createTime was
        // missing.
        var seen1 = 0b0;
        
        var set0: Int = 0;
        
        var set1: Int = 0;
        
        var set2: Int = 0;
        
        var set3: Long = 0L;
        
        // Sequential mode reads indices 0 to 3 in order and always ends with the mask at 0b1111.
        if(composite.decodeSequentially()){
            set0 = composite.decodeIntElement(desc, 0);
            seen1 = seen1 or 0b1;
            set1 = composite.decodeIntElement(desc, 1);
            seen1 = seen1 or 0b10;
            set2 = composite.decodeIntElement(desc, 2);
            seen1 = seen1 or 0b100;
            set3 = composite.decodeLongElement(desc, 3);
            seen1 = seen1 or 0b1000;
        }else{
            var input: Int;
            // A value of -1 ends the loop, and an index above 3 throws UnknownFieldException.
            while(composite.decodeElementIndex(desc).also{input = it} != -1){
                when(input){
                    0 -> {
                        set0 = composite.decodeIntElement(desc, 0);
                        seen1 = seen1 or 0b1;
                    }
                    1 -> {
                        set1 = composite.decodeIntElement(desc, 1);
                        seen1 = seen1 or 0b10;
                    }
                    2 -> {
                        set2 = composite.decodeIntElement(desc, 2);
                        seen1 = seen1 or 0b100;
                    }
                    3 -> {
                        set3 = composite.decodeLongElement(desc, 3);
                        seen1 = seen1 or 0b1000;
                    }
                    else -> throw UnknownFieldException(input);
                }
            }
        }
        composite.endStructure(desc);
        
        // seen1 tells the constructor which properties were present
        return UserSignIn(seen1, set0, set1, set2, set3, null);
    }

    override fun serialize(encoder: Encoder, value: UserSignIn) {
        val desc = descriptor;
        val composite = encoder.beginStructure(desc);
        // Element writing is delegated to this UserSignIn helper, while the structure is opened
        // and closed here.
        UserSignIn.`write$Self$mod_main_release`(value, composite, desc);
        composite.endStructure(desc);
    }
}
