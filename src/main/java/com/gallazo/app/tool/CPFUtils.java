/*
 * Validates a CPF number. It strips non-digits and requires eleven digits that are not all the
 * same. It then recomputes both check digits, using weights 10 down to 2 and then 11 down to 2,
 * and compares them with the last two digits; cpf must not be null.
 */
package com.gallazo.app.tool;

public class CPFUtils {
    public static boolean isValid(String cpf) {
        boolean flag = false;
        cpf = cpf.replaceAll("\\D+", "");
        if (cpf.equals("")) return false;
        if (cpf.length() != 11) return false;
        if ((cpf.equals("00000000000")) ||
                (cpf.equals("11111111111")) ||
                (cpf.equals("22222222222")) ||
                (cpf.equals("33333333333")) ||
                (cpf.equals("44444444444")) ||
                (cpf.equals("55555555555")) ||
                (cpf.equals("66666666666")) ||
                (cpf.equals("77777777777")) ||
                (cpf.equals("88888888888")) ||
                (cpf.equals("99999999999"))) {
            return false;
        }
        int a, b;
        int r1, r2;
        int c, d, soma = 0;
        c = 10;
        for (int i = 0; i < 9; i++, c--) {
            String i_str = Character.toString(cpf.charAt(i));
            d = Integer.parseInt(i_str);
            soma += c * d;
        }
        // Remainders 0 and 1 give 11 and 10, which map to 0; e.g. a sum of 210 gives 210 % 11 = 1
        // and 11 - 1 = 10, so the expected digit is 0.
        soma = 11 - (soma % 11);
        if (soma > 9) {
            soma = 0;
        }
        a = Integer.parseInt(Character.toString(cpf.charAt(9)));
        r1 = soma;
        c = 11;
        soma = 0;
        // This pass also includes the first check digit at index 9, with weight 2.
        for (int i = 0; i < 10; i++, c--) {
            String i_str = Character.toString(cpf.charAt(i));
            d = Integer.parseInt(i_str);
            soma += c * d;
        }
        soma = 11 - soma % 11;
        if (soma > 9) {
            soma = 0;
        }
        b = Integer.parseInt(Character.toString(cpf.charAt(10)));
        r2 = soma;
        if (r1 == a && r2 == b) {
            flag = true;
        }
        return flag;
    }

}
